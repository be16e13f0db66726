// Stand-in for kotlin.collections.CollectionsKt under the invented name support.KotlinUtils:
// throwIndexOverflow.
package support;

import kotlin.collections.CollectionsKt;

public final class KotlinUtils {
    private KotlinUtils() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
