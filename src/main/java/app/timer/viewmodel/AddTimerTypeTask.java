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
 * Despite the name, this deletes the target's type from the repository, then launches
 * RemoveTypeFromListTask to drop it from the shown list.
 */
public final class AddTimerTypeTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;

    public final TimerViewModel this$0;

    public final TimerBean $target;

    public AddTimerTypeTask(TimerViewModel this$0, TimerBean target, Continuation continuation) {
        super(2, continuation);
        this.this$0 = this$0;
        this.$target = target;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        AddTimerTypeTask task = (AddTimerTypeTask) create((CoroutineScope) p0, (Continuation) p1);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        var creation = new AddTimerTypeTask(this.this$0, this.$target, completion);
        // create must store the scope, because invokeSuspend launches the follow-up task in it.
        creation.scope = scope;

        return creation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {


        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;

        TimerRepository repository = this.this$0.getDatabase();
        TimerType[] types = new TimerType[1];
        types[0] = this.$target.type;
        // The delete runs first; if it throws, the follow-up is never launched and the list keeps
        // the entry.
        repository.deleteTypes(types);

        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new RemoveTypeFromListTask(this.this$0, this.$target, null));
        return Unit.INSTANCE;
    }
}
