/*
 * fromValue maps a stored integer back to its status by a linear scan of the four constants.
 */
package model;

/**
 * The state of one timer run. value is what tb_timer_record.status stores; it follows the
 * declaration order, so code that switches on ordinal() and code that stores value agree.
 */
public enum TimerStatus {
    IDLE(0),
    RUNNING(1),
    PAUSED(2),
    FINISH(3);

    public final int value;

    TimerStatus(int value) {
        this.value = value;
    }

    /**
     * The status stored as value. A value no status has throws IllegalArgumentException.
     */
    public static TimerStatus fromValue(int value) {
        // For example, 2 returns PAUSED, while 4 or -1 match nothing and reach the throw.
        for (TimerStatus status : values()) {
            if (status.value == value) {
                return status;
            }
        }
        throw new IllegalArgumentException("Unknown timer status " + value);
    }
}
