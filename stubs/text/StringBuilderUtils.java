// Stand-in for an R8 outline of Kotlin string building under the invented name
// text.StringBuilderUtils: finish(sb, value, suffix) appends both and builds the string.
package text;

public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static String finish(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
