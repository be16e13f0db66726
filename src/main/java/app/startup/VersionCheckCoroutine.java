/*
 * Each launch makes a fresh instance through create and invoke, and invokeSuspend then runs a
 * two-state machine around one suspending call to checkVersion. Label 0 starts the call, label 1
 * is the resume after checkVersion finishes, and any other value is rejected.
 */
package app.startup;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine RouterActivity launches on its lifecycleScope at start: checkVersion()
 * (VersionCheckCoroutine.kt), which sends the login record unless the version code is 999.
 */
public final class VersionCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The value starts at 0 and is set to 1 just before checkVersion is called.
     */
    public int label;

    public VersionCheckCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VersionCheckCoroutine(continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((VersionCheckCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This is the marker a suspending call returns when it has parked instead of finishing.
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                // The coroutine passes itself as the continuation, so when checkVersion resumes it
                // re-enters invokeSuspend with label 1.
                if (VersionCheckCoroutineKt.checkVersion(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // Reached only when label holds a value the machine never sets.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
