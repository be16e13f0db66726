// Stand-in for kotlin.collections.CollectionsKt under the invented name collections.Lists:
// getOrNull = getOrNull, with the index first (as R8 ordered it).
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {
    }

    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
