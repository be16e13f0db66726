/*
 * Holds one TimerType, fixed at construction, for one template row.
 */
package model;

import com.dev.timerthread.db.bean.TimerType;

/**
 * One template row of a category: the timer type it shows and toggles.
 */
public final class TemplateItem {
    public final TimerType timerType;

    public TemplateItem(TimerType timerType) {
        this.timerType = timerType;
    }
}
