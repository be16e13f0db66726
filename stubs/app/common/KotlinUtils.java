// Stand-in for kotlin.collections.CollectionsKt under the invented name app.common.KotlinUtils: listOf.
package app.common;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class KotlinUtils {
    private KotlinUtils() {
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
