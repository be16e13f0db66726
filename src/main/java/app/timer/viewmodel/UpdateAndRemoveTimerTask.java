/*
 * Coroutine body that saves a timer's type and then removes that timer from the view model's list.
 * create keeps the launching scope in a field, and invoke makes such a copy and runs invokeSuspend
 * once without suspending. invokeSuspend writes the type on the caller's dispatcher and then
 * starts RemoveTypeFromListTask on the main dispatcher inside that same scope. The list therefore
 * changes on the main thread, and only after the write.
 */
package app.timer.viewmodel;

import com.dev.timerthread.db.bean.TimerType;

import model.TimerBean;

import app.timer.data.TimerRepository;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Stores the target's type through the repository (updateTypes runs the timer type's UPDATE), then
 * launches RemoveTypeFromListTask to drop the target from the shown list.
 */
public final class UpdateAndRemoveTimerTask extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by create, and read back as the CoroutineScope in invokeSuspend.
     */
    public Object scope;

    public final TimerViewModel this$0;

    public final TimerBean $target;

    public UpdateAndRemoveTimerTask(TimerViewModel this$0, TimerBean target, Continuation continuation) {
        super(2, continuation);
        this.this$0 = this$0;
        this.$target = target;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        UpdateAndRemoveTimerTask task = (UpdateAndRemoveTimerTask) create((CoroutineScope) p0, (Continuation) p1);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        var creation = new UpdateAndRemoveTimerTask(this.this$0, this.$target, completion);
        // create must store the scope, because invokeSuspend launches the follow-up task in it.
        creation.scope = scope;

        return creation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {


        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;

        TimerRepository repository = this.this$0.getRepository();
        // updateTypes takes an array, so the single type is wrapped in a one-element array.
        TimerType[] types = new TimerType[1];
        types[0] = this.$target.type;
        // The update runs first; if it throws, the follow-up is never launched and the list keeps
        // the entry.
        repository.updateTypes(types);

        // Launched in the caller's scope, so cancelling that scope before the main thread runs the
        // task leaves the list unchanged even though the database was already written.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new RemoveTypeFromListTask(this.this$0, this.$target, null));
        return Unit.INSTANCE;
    }
}
