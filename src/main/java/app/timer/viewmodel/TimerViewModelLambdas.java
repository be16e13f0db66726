/*
 * Supplies the values of TimerViewModel's lazy fields through one Function0 type, where kind picks
 * the result. Kind 3 returns the shared repository and kind 4 a live flag that starts at false.
 * Every other kind returns a new empty MutableLiveData whose value is null until set.
 */
package app.timer.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.timer.data.TimerRepository;

import kotlin.jvm.functions.Function0;

/**
 * The initializers of TimerViewModel's lazy fields (one R8 lambda group; kind picks the value):
 * the timer list, the paused and finished timers, the repository, the edit-board flag and the
 * timer shown in the single view.
 */
public final class TimerViewModelLambdas implements Function0 {
    public static final TimerViewModelLambdas PAUSED = new TimerViewModelLambdas(0);
    public static final TimerViewModelLambdas FINISHED = new TimerViewModelLambdas(1);
    public static final TimerViewModelLambdas RECORDS = new TimerViewModelLambdas(2);
    public static final TimerViewModelLambdas REPOSITORY = new TimerViewModelLambdas(3);
    public static final TimerViewModelLambdas EDIT_BOARD = new TimerViewModelLambdas(4);
    public static final TimerViewModelLambdas SINGLE_VIEW_TIMER = new TimerViewModelLambdas(5);

    /**
     * Fixed per constant from 0 to 5 as assigned above; 0, 1, 2 and 5 all take the default branch
     * of invoke.
     */
    public final int kind;

    private TimerViewModelLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
                return TimerRepository.instance();
            case 4:
                return new MutableLiveData(Boolean.FALSE);
            default:
                return new MutableLiveData();
        }
    }
}
