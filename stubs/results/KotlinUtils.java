// Stand-in for kotlin.ResultKt under the invented name results.KotlinUtils: throwOnFailure.
package results;

import kotlin.ResultKt;

public final class KotlinUtils {
    private KotlinUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
