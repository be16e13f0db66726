// Stand-in for kotlin.collections.CollectionsKt under the invented name app.arrays.CollectionUtils:
// addAll(collection, array).
package app.arrays;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean addAll(Collection collection, Object[] elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
