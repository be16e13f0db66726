/*
 * Holds the timer repository and several LiveData holders as lazies, each created by a
 * TimerViewModelLambdas factory on first access. initialize starts work on a plain thread.
 * saveRecord hands a TimerBean to TimerRecordSaveCoroutine on the IO dispatcher. That coroutine's
 * follow-up updates the records LiveData this class exposes.
 */
package app.timer.viewmodel;

import android.util.Log;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;

import app.provider.AlarmStopRunnable;
import app.timer.adapter.TimerCallbackLambda;
import app.timer.data.TimerRepository;
import debug.DebugFlags;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import model.TimerBean;

public final class TimerViewModel extends ViewModel {
    public final Lazy repository;
    public final Lazy finishedLiveData;
    public final Lazy pausedLiveData;
    public final Lazy recordsLiveData;
    /** Whether the home grid is in edit mode (cards wobble, can be deleted and dragged). */
    public final Lazy editBoardState = LazyKt.lazy(TimerViewModelLambdas.EDIT_BOARD);
    /** The timer the single-timer view shows. */
    public final Lazy singleViewTimer = LazyKt.lazy(TimerViewModelLambdas.SINGLE_VIEW_TIMER);

    public TimerViewModel() {
        this.recordsLiveData = LazyKt.lazy(TimerViewModelLambdas.RECORDS);
        this.pausedLiveData = LazyKt.lazy(TimerViewModelLambdas.PAUSED);
        this.finishedLiveData = LazyKt.lazy(TimerViewModelLambdas.FINISHED);
        this.repository = LazyKt.lazy(TimerViewModelLambdas.REPOSITORY);
    }

    public final TimerRepository getRepository() {
        // The first call creates the repository; later calls return the same instance.
        return (TimerRepository)this.repository.getValue();
    }

    public final MutableLiveData getRecordsLiveData() {
        return (MutableLiveData)this.recordsLiveData.getValue();
    }

    // Loads the timers on a background thread.
    public final void initialize() {
        if (DebugFlags.enabled) {
            Log.d("TimerViewModel", "############### initialize #################");
        }
        // Each call starts a new thread, so calling initialize twice runs the runnable twice.
        new Thread(new AlarmStopRunnable(this, 13)).start();
    }

    public final void saveRecord(final TimerBean item, final TimerCallbackLambda callback) {
        // The save runs in viewModelScope, so it is cancelled when the view model is cleared; the
        // callback reaches the main thread only through the follow-up coroutine.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new TimerRecordSaveCoroutine(this, item, callback, null));
    }

}
