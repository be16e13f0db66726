/*
 * A hand-built suspend lambda. create copies the captured delay, callback and dialog into a fresh
 * instance for each launch, invoke starts that instance, and invokeSuspend is the state machine
 * the coroutine machinery resumes. The waiting, the callback and the dismissal all happen inside
 * DelayedCallback.run; this class only drives that call and finishes with Unit.
 */
package app.delay;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine BaseDialog.scheduleAutoDismiss launches: DelayedCallback's wait, then the callback
 * and the dismissal of the dialog.
 */
final class DelayedDismissTask extends SuspendLambda implements Function2<Object, Object, Object> {
    private final long delayMillis;
    private final Function0<Unit> callback;
    private final BaseDialog owner;
    /**
     * The value is 0 before the first run and 1 once DelayedCallback.run has been started; it
     * decides where a resume continues.
     */
    private int label;

    DelayedDismissTask(long delayMillis, Function0<Unit> callback, BaseDialog owner, Continuation completion) {
        super(2, completion);
        this.delayMillis = delayMillis;
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new DelayedDismissTask(delayMillis, callback, owner, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // A new instance per call starts with label at 0, so each launch runs from the beginning.
        return ((DelayedDismissTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                // A failure delivered on the first resume is rethrown before any work starts.
                ResultKt.throwOnFailure(result);
                // label is set before the call, so if run suspends, the later resume lands in the
                // default branch.
                label = 1;
                Object outcome = new DelayedCallback(delayMillis, callback, owner).run(this);
                // When run suspends, the marker is passed up and this frame is resumed later with
                // run's result.
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            // Any label other than 0 means run has already returned; only a failure passed in with
            // the resume is rethrown, and unknown labels are not rejected.
            default:
                ResultKt.throwOnFailure(result);
                break;
        }
        return Unit.INSTANCE;
    }
}
