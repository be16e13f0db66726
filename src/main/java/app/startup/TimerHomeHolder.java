/*
 * Holds one final reference to the home activity and has no behavior of its own.
 */
package app.startup;

import com.dev.timerthread.ui.activity.TimerHomeActivity;

public final class TimerHomeHolder {
    public final TimerHomeActivity activity;

    public TimerHomeHolder(TimerHomeActivity timerHomeActivity) {
        this.activity = timerHomeActivity;
    }
}
