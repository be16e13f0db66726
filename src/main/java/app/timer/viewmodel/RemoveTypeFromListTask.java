/*
 * Shrinks the records list held by TimerViewModel as a coroutine body. It copies the current list,
 * drops every element for which a TimerCallbackLambda built with the target bean returns true, and
 * stores the shortened copy back through setValue.
 */
package app.timer.viewmodel;

import app.timer.adapter.TimerCallbackLambda;

import java.util.Collection;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import model.TimerBean;

public final class RemoveTypeFromListTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimerViewModel viewModel;
    public final TimerBean target;

    public RemoveTypeFromListTask(TimerViewModel timerViewModel, TimerBean timerBean, Continuation continuation) {
        super(2, continuation);
        this.viewModel = timerViewModel;
        this.target = timerBean;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Unlike the sibling tasks, invoke returns whatever invokeSuspend returns.
        return ((RemoveTypeFromListTask) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemoveTypeFromListTask(this.viewModel, this.target, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        ResultKt.throwOnFailure(obj);

        List<TimerBean> newList = (List) this.viewModel.getRecordsLiveData().getValue();
        Unit unit = Unit.INSTANCE;
        // When no list is held yet, nothing is stored and the task just returns Unit.
        if (newList != null) {

            // Working on a copy leaves the list already held by the live data unmodified, so
            // observers receive a new list instance rather than a mutated one.
            List updateList = CollectionsKt.toMutableList((Collection) newList);

            TimerCallbackLambda isTarget = new TimerCallbackLambda(3, this.target);
            updateList.removeIf(new FilterPredicate(isTarget));

            viewModel.getRecordsLiveData().setValue(updateList);
        }


        return unit;
    }
}
