/*
 * Holds a timer type and its current record, and drives the tap cycle through the record's status.
 * toggle and updateRecord change only the status and leave time stamps to the caller. equals and
 * hashCode compare the type and the record, so after record is replaced a bean no longer equals a
 * copy taken before.
 */
package model;

import com.dev.timerthread.db.bean.TimerRecord;
import com.dev.timerthread.db.bean.TimerType;

import java.io.Serializable;
import java.util.Objects;

/**
 * One timer on the home grid: the timer type (its settings) and the record of its current run.
 * The type is fixed; the record is replaced when a run starts over. Passed between screens as an
 * intent extra, so it is Serializable like both of its parts.
 */
public final class TimerBean implements Serializable {
    public final TimerType timerType;
    /** The same type as timerType, under the name part of the code reads it by. */
    public final TimerType type;
    public TimerRecord record;

    public TimerBean(TimerType timerType, TimerRecord record) {
        this.timerType = timerType;
        this.type = timerType;
        this.record = record;
    }

    /**
     * Moves the run to its next state, as a tap on the timer does: an idle or paused run starts,
     * a running one pauses (or, when its time is already up, is finished), and a finished one goes
     * back to idle. The caller stamps the times for the state reached.
     */
    public void toggle(Object unused) {
        // The cycle is IDLE or PAUSED to RUNNING, RUNNING to PAUSED, and FINISH back to IDLE.
        switch (record.getStatus()) {
            case IDLE:
            case PAUSED:
                record.setStatus(TimerStatus.RUNNING);
                break;
            case RUNNING:
                // The status is read again after updateStatus because that call may have changed
                // it; pausing only while it is still RUNNING keeps a state that updateStatus
                // reached from being overwritten.
                record.updateStatus();
                if (record.getStatus() == TimerStatus.RUNNING) {
                    record.setStatus(TimerStatus.PAUSED);
                }
                break;
            case FINISH:
                record.setStatus(TimerStatus.IDLE);
                break;
        }
    }

    /** The same step as toggle, under the name the timer view calls it by. */
    public void updateRecord(Object unused) {
        toggle(unused);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimerBean)) {
            return false;
        }
        TimerBean bean = (TimerBean) other;
        // type is not compared separately because it always holds the same object as timerType.
        return Objects.equals(timerType, bean.timerType) && Objects.equals(record, bean.record);
    }

    @Override
    public int hashCode() {
        return Objects.hash(timerType, record);
    }

    @Override
    public String toString() {
        return "TimerBean(timerType=" + timerType + ", record=" + record + ")";
    }
}
