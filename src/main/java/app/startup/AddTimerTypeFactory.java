/*
 * Builds the fragment for the add-timer screen when invoked. Type 0 yields a RingtoneFragment and
 * any other value a TimerEditFragment; each gets the activity's defaultTimer and has the activity
 * as its listener.
 */
package app.startup;

import app.timer.ui.BaseFragment;
import app.timer.ui.RingtoneFragment;
import app.timer.ui.TimerEditFragment;
import com.dev.timerthread.ui.activity.AddTimerActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddTimerTypeFactory extends Lambda implements Function0 {
    public AddTimerTypeFactory(AddTimerActivity activity, int type) {
        super(0);
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        AddTimerActivity addTimerActivity = this.activity;
        switch (i) {
            case 0:
                BaseFragment fragment0 = new RingtoneFragment(addTimerActivity.defaultTimer);
                // The listener is set here so the fragment reports back to the creating activity
                // without further wiring by the caller.
                fragment0.listener = addTimerActivity;
                return fragment0;
            default:
                BaseFragment fragment1 = new TimerEditFragment(addTimerActivity.defaultTimer);
                fragment1.listener = addTimerActivity;
                return fragment1;
        }
    }

    public final int type;
    public final AddTimerActivity activity;
}
