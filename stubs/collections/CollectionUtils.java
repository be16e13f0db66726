// Stand-in for kotlin.collections.CollectionsKt under the invented name collections.CollectionUtils:
// addAll(collection, array).
package collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean addAll(Collection collection, Object[] elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
