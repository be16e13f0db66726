/*
 * Delivers a freshly saved timer record on the main thread. The callback receives the record
 * first. Then every TimerBean in the records LiveData whose record id matches has its record
 * replaced, and the list is set again so that observers are notified.
 */
package app.timer.viewmodel;

import androidx.lifecycle.MutableLiveData;
import com.dev.timerthread.db.bean.TimerRecord;

import java.util.List;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import model.TimerBean;

public final class TimerRecordUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimerRecord record;
    public final Function1 callback;
    public final TimerViewModel viewModel;

    public TimerRecordUpdateCoroutine(final Function1 callback, final TimerRecord record, final TimerViewModel viewModel, final Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.record = record;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((TimerRecordUpdateCoroutine)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // No scope is kept, since the body never launches further work.
        return new TimerRecordUpdateCoroutine(this.callback, this.record, this.viewModel, continuation);
    }

    // Hands the saved record to the callback, then swaps it into the matching list item.
    @Override
    public final Object invokeSuspend(final Object o) {
        ResultKt.throwOnFailure(o);
        this.callback.invoke(this.record);
        final TimerViewModel viewModel = this.viewModel;
        final MutableLiveData recordsLiveData = viewModel.getRecordsLiveData();
        final List list = (List)recordsLiveData.getValue();
        // If no list has been loaded yet, only the callback runs.
        if (list != null) {
            for (final TimerBean timerBean : (List<TimerBean>)list) {
                if (timerBean.record.getId() == this.record.getId()) {
                    timerBean.record = this.record;
                }
            }
            // The same list instance is set again; setValue still dispatches to observers even
            // though the reference is unchanged.
            viewModel.getRecordsLiveData().setValue(list);
        }
        return Unit.INSTANCE;
    }
}
