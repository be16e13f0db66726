/*
 * Implementers get the whole TimerBean rather than a change, and decide themselves how to persist
 * it.
 */
package app.timer.widget;

import model.TimerBean;

/**
 * Told by a TimerView whenever its timer's run changes, so the change can be stored.
 */
public interface SaveDataListener {
    void save(TimerBean timerBean);
}
