/*
 * Acts as a one-argument Kotlin function that takes a picked number and stores it in the hour,
 * minute or second field of a TimerSelectView. The index chooses the field, and a debug log line
 * comes first when DebugFlags.enabled is set.
 */
package app.timer.widget;

import android.util.Log;

import com.dev.timerthread.ui.view.TimerSelectView;

import debug.DebugFlags;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Extends Lambda and implements Function1 so it can be passed wherever Kotlin code expects a
 * callback taking one value.
 */
public final class TimeSelectCallback extends Lambda implements Function1 {
    public final int index;
    public final TimerSelectView selectView;

    public TimeSelectCallback(TimerSelectView selectView, int index) {
        // Passes 1 as the function's arity.
        super(1);
        this.index = index;
        this.selectView = selectView;
    }

    public void onValueSelected(int value) {
        TimerSelectView selectView = this.selectView;
        // Index 0 sets hours and 1 sets minutes. Any other index, negative ones included, sets
        // seconds.
        switch (this.index) {
            case 0 -> {
                if (DebugFlags.enabled) {
                    String message = "select Hour: " + value;
                    Log.d("TimerSelectView", message);
                }

                selectView.hourValue = value;
            }
            case 1 -> {
                if (DebugFlags.enabled) {
                    String message = "select Minute: " + value;
                    Log.d("TimerSelectView", message);
                }

                selectView.minuteValue = value;
            }
            default -> {
                if (DebugFlags.enabled) {
                    String message = "select Second: " + value;
                    Log.d("TimerSelectView", message);
                }

                selectView.secondValue = value;
            }
        }

    }

    @Override
    public Object invoke(Object value) {
        // Always returns Unit.
        Unit result = Unit.INSTANCE;
        // All three branches do the same thing. The argument must be a non-null Number, or the
        // unboxing throws. For example, a Long value of 5 stores 5.
        switch (this.index) {
            case 0 -> {
                onValueSelected(((Number) value).intValue());
                return result;
            }
            case 1 -> {
                onValueSelected(((Number) value).intValue());
                return result;
            }
            default -> {
                onValueSelected(((Number) value).intValue());
                return result;
            }
        }
    }

}
