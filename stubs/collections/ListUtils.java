// Stand-in for kotlin.collections.CollectionsKt under the invented name collections.ListUtils:
// getOrNull = getOrNull, with the index first (as R8 ordered it).
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
