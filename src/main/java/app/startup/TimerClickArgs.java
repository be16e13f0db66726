/*
 * Immutable value grouping the home activity with a timer and that timer's list position.
 */
package app.startup;

import model.TimerBean;

import com.dev.timerthread.ui.activity.TimerHomeActivity;

public final class TimerClickArgs {
    public final TimerHomeActivity activity;
    public final int position;
    public final TimerBean timer;

    /**
     * Note the argument order: timer comes before position.
     */
    public TimerClickArgs(TimerHomeActivity timerHomeActivity, TimerBean timerBean, int i) {
        this.activity = timerHomeActivity;
        this.timer = timerBean;
        this.position = i;
    }
}
