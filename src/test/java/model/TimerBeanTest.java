/*
 * Checks that TimerBean.toggle pauses and resumes a running TimerRecord, finishes one whose time
 * has run out and then sets it idle, and that reset restores the full time.
 */
package model;

import static org.junit.Assert.assertEquals;

import com.dev.timerthread.db.bean.TimerRecord;
import com.dev.timerthread.db.bean.TimerType;
import org.junit.Test;

public class TimerBeanTest {
    @Test
    public void tapStepsAndRemainingTime() {
        TimerType type = new TimerType(0, "T", 5000L, "", true, "", "", true, "", 0.5f, true);
        long now = System.currentTimeMillis();
        // Started 2000 ms ago with 5000 ms to run, so about 3000 ms remain; the 500 ms tolerance
        // below covers the time the test itself takes.
        TimerRecord record = new TimerRecord(0, now - 2000, 0L, 0L, 5000L, TimerStatus.RUNNING, type, 0, "");
        TimerBean bean = new TimerBean(type, record);
        assertEquals(3000, record.getRealRemaining(), 500);
        bean.toggle(null);
        assertEquals(TimerStatus.PAUSED, record.getStatus());
        bean.toggle(null);
        assertEquals(TimerStatus.RUNNING, record.getStatus());
        // A tap on a running timer whose time is already up finishes it instead of pausing it.
        record.setStartAt(now - 6000);
        // A start 6000 ms back is 1000 ms over the run, yet the remaining time reads 0, not a
        // negative number.
        assertEquals(0, record.getRealRemaining());
        bean.toggle(null);
        assertEquals(TimerStatus.FINISH, record.getStatus());
        bean.toggle(null);
        assertEquals(TimerStatus.IDLE, record.getStatus());
        record.reset();
        assertEquals(5000L, record.getRemainingTime());
    }
}
