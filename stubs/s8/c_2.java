// Stand-in for R8's merged Kotlin stdlib statics s8.c_2: c0 = CollectionsKt.collectionSizeOrDefault(it, 10).
package s8;

import kotlin.collections.CollectionsKt;

public final class c_2 {
    private c_2() {
    }

    public static int c0(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
