// Stand-in for kotlinx.coroutines.BuildersKt under the invented name ktx.CoroutineSupport:
// launch = launch with defaults (see j9.Intrinsics.y).
package ktx;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class CoroutineSupport {
    private CoroutineSupport() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return j9.Intrinsics.y(scope, context, block, defaults);
    }
}
