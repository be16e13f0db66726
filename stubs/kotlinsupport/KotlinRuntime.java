// Stand-in for kotlinx.coroutines.BuildersKt under the invented name kotlinsupport.KotlinRuntime
// (the R8-merged class j9.Intrinsics): launch = launch with defaults.
package kotlinsupport;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class KotlinRuntime {
    private KotlinRuntime() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return j9.Intrinsics.y(scope, context, block, defaults);
    }
}
