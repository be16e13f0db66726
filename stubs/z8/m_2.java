// Stand-in for kotlin.collections.CollectionsKt (its ___CollectionsKt part) under its R8 name z8.m_2:
// y0 = getOrNull (R8 put the index first), G0 = toMutableList, v0 = filterNotNull,
// x0 = firstOrNull, D0 = sortedWith.
package z8;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    public static Object y0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** toMutableList of a Collection, which the stdlib builds as an ArrayList. */
    public static ArrayList G0(Collection collection) {
        return (ArrayList) CollectionsKt.toMutableList(collection);
    }

    public static List v0(Iterable iterable) {
        return CollectionsKt.filterNotNull(iterable);
    }

    public static Object x0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static List D0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }
}
