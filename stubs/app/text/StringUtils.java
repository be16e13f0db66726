// Stand-in for Kotlin string helpers R8 outlined, under the invented name app.text.StringUtils:
// format = String.format(format, *args) (as aa.FormatHelper), iconName/concat = string concatenation,
// appendAndBuild = append two values and build the string.
package app.text;

public final class StringUtils {
    private StringUtils() {
    }

    public static String format(Object[] args, int count, String format, String expression) {
        return aa.FormatHelper.format(args, count, format, expression);
    }

    public static String iconName(String prefix, int index) {
        return prefix + index;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
