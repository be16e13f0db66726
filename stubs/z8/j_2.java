// Stand-in for kotlin.collections.CollectionsKt (its MutableCollectionsJVM part) under its R8 name
// z8.j_2: r0 = sortWith.
package z8;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class j_2 {
    private j_2() {
    }

    public static void r0(List list, Comparator comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
