/*
 * Gives the two styleable arrays shorter names; the index meanings listed below must match the
 * attribute order inside each array.
 */
package attrs;

import com.time.multiple.timer.R;

/**
 * The styleables of the timer views: styleable = TimerView's (0 icon size, 1 status, 2 time and
 * 3 title text size), ATTRS = TimerSelectView's (0 the wheels' background).
 */
public class TimerViewStyleable {
    public static final int[] styleable = R.styleable.TimerView;
    public static final int[] ATTRS = R.styleable.TimerSelectView;
}
