package app.timer.viewmodel;

import app.timer.adapter.TimerCallbackLambda;

import java.util.Collection;
import java.util.List;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

import l9.p_2;

import model.TimerBean;

import v9.v_2;

public final class RemoveTypeFromListTask extends e9.f_2 implements p_2 {
    public final TimerViewModel viewModel;
    public final TimerBean target;

    public RemoveTypeFromListTask(TimerViewModel timerViewModel, TimerBean timerBean, c9.f_2 continuation) {
        super(2, continuation);
        this.viewModel = timerViewModel;
        this.target = timerBean;
    }

    @Override
    public final Object f(Object p0, Object p1) {
        // Unlike the sibling tasks, f returns whatever o returns.
        return ((RemoveTypeFromListTask) m((v_2) p0, (c9.f_2) p1)).o(y8.l_2.a);
    }

    @Override
    public final c9.f_2 m(Object obj, c9.f_2 continuation) {
        return new RemoveTypeFromListTask(this.viewModel, this.target, continuation);
    }

    @Override
    public final Object o(Object obj) {

        ResultKt.throwOnFailure(obj);

        // When the records holder has no value yet, nothing changes.
        List<TimerBean> newList = (List) this.viewModel.getRecordsLiveData().getValue();
        y8.l_2 unit = y8.l_2.a;
        if (newList != null) {

            List updateList = CollectionsKt.toMutableList((Collection) newList);

            TimerCallbackLambda isTarget = new TimerCallbackLambda(3, this.target);
            // Removes every entry the callback matches against target, then stores the remaining
            // list back.
            updateList.removeIf(new FilterPredicate(isTarget));

            viewModel.getRecordsLiveData().setValue(updateList);
        }


        return unit;
    }
}
