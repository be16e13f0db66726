// Stand-in for kotlin.collections.CollectionsKt under the invented name lists.ListExtensions:
// elementOrNull = getOrNull, with the index first (as R8 ordered it).
package lists;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListExtensions {
    private ListExtensions() {
    }

    public static Object elementOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
