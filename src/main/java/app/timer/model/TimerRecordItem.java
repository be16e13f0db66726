/*
 * Pairs a stored TimerRecord with the flag that decides whether its row shows a date; both fields
 * are final, so a changed flag needs a new item.
 */
package app.timer.model;

import com.dev.timerthread.db.bean.TimerRecord;

/**
 * One row of a timer's timeline (the timeline item, bean.TimelineItem in TimelineAdapter): a
 * finished run, and whether it is the first run of its day, which shows the date.
 */
public final class TimerRecordItem {
    public final TimerRecord record;
    public final boolean showDate;

    public TimerRecordItem(TimerRecord record, boolean showDate) {
        this.record = record;
        this.showDate = showDate;
    }
}
