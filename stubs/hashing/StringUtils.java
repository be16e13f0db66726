// Stand-in for an R8 outline of a Kotlin data-class hashCode step under the invented name
// hashing.StringUtils: hash(value, accumulated, multiplier) = (accumulated + value.hashCode()) * multiplier.
package hashing;

public final class StringUtils {
    private StringUtils() {
    }

    public static int hash(String value, int accumulated, int multiplier) {
        return (accumulated + value.hashCode()) * multiplier;
    }
}
