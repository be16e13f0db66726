package app.startup;

import com.dev.timerthread.db.bean.TimerType;
import com.dev.timerthread.ui.activity.TimerEditActivity;

import kotlin.coroutines.Continuation;
import app.timer.data.TimerRepository;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that stores the edited timer type through the activity's repository (updateTypes
 * runs the UPDATE of tb_timer_type), then closes the activity.
 */
public final class SaveTimerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimerEditActivity activity;
    public final TimerType timerType;

    public SaveTimerCoroutine(TimerEditActivity activity, TimerType timerType, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.timerType = timerType;
    }

    /**
     * Builds a fresh instance through create for each run. The result of invokeSuspend is dropped,
     * and Unit is returned.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((SaveTimerCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveTimerCoroutine(this.activity, this.timerType, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failure, this rethrows it before any update runs.
        ResultKt.throwOnFailure(obj);
        TimerEditActivity timerEditActivity = this.activity;
        ((TimerRepository) timerEditActivity.repository.getValue()).updateTypes(this.timerType);
        // Runs only after updateTypes returns. If the update throws, the screen stays open.
        timerEditActivity.finish();
        return Unit.INSTANCE;
    }
}
