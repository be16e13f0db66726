/*
 * Exposes finished-timer statistics: the repository singleton is fetched when the view model is
 * built, while timerTypes is created lazily on first use.
 */
package app.timer.viewmodel;

import androidx.lifecycle.ViewModel;
import lambdas.ViewModelLambdas;

import app.timer.data.TimerRepository;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class TimerRecordViewModel extends ViewModel {

    public final TimerRepository repository = TimerRepository.Companion.getInstance();
    public final Lazy timerTypes;

    public TimerRecordViewModel() {
        timerTypes = LazyKt.lazy(ViewModelLambdas.RECORD_STATISTICS);
    }

}
