/*
 * Pairs one timer type with its records; totalTime sums the duration of each record's type.
 */
package model;

import com.dev.timerthread.db.bean.TimerRecord;
import com.dev.timerthread.db.bean.TimerType;

import java.util.List;

/**
 * One row of the statistics: a timer type and its finished runs.
 */
public final class StatisticsItem {
    public final TimerType timerType;
    public final List<TimerRecord> records;

    public StatisticsItem(TimerType timerType, List<TimerRecord> records) {
        this.timerType = timerType;
        this.records = records;
    }

    /**
     * The time of all the runs together in seconds (as ViewUtils.formatTime shows it): each
     * finished run took its type's full duration.
     */
    public long totalTime() {
        long total = 0L;
        for (TimerRecord record : records) {
            total += record.getTimerType().getDuration();
        }
        // Summed in milliseconds and divided once, so the fraction is cut only at the end: two
        // runs of 1500 ms give 3000 / 1000 = 3, and an empty list gives 0.
        return total / 1000L;
    }
}
