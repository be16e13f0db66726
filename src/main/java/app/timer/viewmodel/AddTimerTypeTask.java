package app.timer.viewmodel;

import com.dev.timerthread.db.bean.TimerType;

import l9.p_2;

import model.TimerBean;

import app.timer.data.TimerRepository;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import v9.v_2;

/**
 * Despite the name, this deletes the target's type from the repository, then launches
 * RemoveTypeFromListTask to drop it from the shown list.
 */
public final class AddTimerTypeTask extends e9.f_2 implements p_2 {

    public Object scope;

    public final TimerViewModel this$0;

    public final TimerBean $target;

    public AddTimerTypeTask(TimerViewModel this$0, TimerBean target, c9.f_2 continuation) {
        super(2, continuation);
        this.this$0 = this$0;
        this.$target = target;
    }

    @Override
    public final Object f(Object p0, Object p1) {
        AddTimerTypeTask task = (AddTimerTypeTask) m((v_2) p0, (c9.f_2) p1);
        y8.l_2 unit = y8.l_2.a;
        task.o(unit);
        return unit;
    }

    @Override
    public final c9.f_2 m(Object scope, c9.f_2 completion) {
        var creation = new AddTimerTypeTask(this.this$0, this.$target, completion);
        // m must store the scope, because o launches the follow-up task in it.
        creation.scope = scope;

        return creation;
    }

    @Override
    public final Object o(Object obj) {


        ResultKt.throwOnFailure(obj);
        v_2 scope = (v_2) this.scope;

        TimerRepository repository = this.this$0.getDatabase();
        TimerType[] types = new TimerType[1];
        types[0] = this.$target.type;
        // The delete runs first; if it throws, the follow-up is never launched and the list keeps
        // the entry.
        repository.deleteTypes(types);

        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new RemoveTypeFromListTask(this.this$0, this.$target, null));
        return y8.l_2.a;
    }
}
