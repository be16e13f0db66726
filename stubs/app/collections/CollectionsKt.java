// Stand-in for kotlin.collections.CollectionsKt under the invented name app.collections.CollectionsKt:
// collectionSizeOrDefault, whose default (10) R8 folded into the call.
package app.collections;

public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static int collectionSizeOrDefault(Iterable iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
