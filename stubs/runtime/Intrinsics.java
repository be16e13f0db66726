// Stand-in for kotlin.jvm.internal.Intrinsics under the invented name runtime.Intrinsics (the same
// R8-merged class as j9.Intrinsics): launch = BuildersKt.launch with defaults, createScope =
// CoroutineScopeKt.CoroutineScope.
package runtime;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

public final class Intrinsics extends j9.Intrinsics {
    private Intrinsics() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return y(scope, context, block, defaults);
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
