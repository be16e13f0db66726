// Stand-in for R8's merged Kotlin stdlib statics g4.f_2: d = CollectionsKt.arrayListOf,
// W = CollectionsKt.throwIndexOverflow, X = ResultKt.throwOnFailure, q = EnumEntriesKt.enumEntries.
package g4;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntriesKt;

public final class f_2 {
    private f_2() {
    }

    public static ArrayList d(Object... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static void W() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void X(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static f9.a_2 q(Enum[] entries) {
        return new f9.a_2(EnumEntriesKt.enumEntries(entries));
    }
}
