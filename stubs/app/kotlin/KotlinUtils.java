// Stand-in for R8's merged Kotlin stdlib statics under the invented name app.kotlin.KotlinUtils:
// throwOnFailure = ResultKt.throwOnFailure, throwIndexOverflow = CollectionsKt.throwIndexOverflow.
package app.kotlin;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class KotlinUtils {
    private KotlinUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
