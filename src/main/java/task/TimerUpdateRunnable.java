/*
 * A runnable that schedules itself: each run logs the wall-clock time when debug logging is on,
 * then posts itself again after TICK_MILLIS on the service's handler, making a one-second loop
 * that goes on until the runnable is removed or the handler is null.
 */
package task;

import android.os.Handler;
import android.util.Log;

import com.dev.timerthread.stayawake.TimerService;

import java.text.SimpleDateFormat;
import java.util.Locale;

import debug.DebugFlags;

/**
 * The tick of TimerService: each run logs the time in debug builds and posts itself again one
 * second later on the service's handler, until the service removes it in onDestroy.
 */
public final class TimerUpdateRunnable implements Runnable {
    public static final long TICK_MILLIS = 1000L;
    public final int kind;
    public final TimerService service;

    public TimerUpdateRunnable(TimerService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final void run() {
        if (DebugFlags.isDebug) {
            // A new formatter is built on every tick and gives output like "14:05:09"; this work
            // happens only in debug.
            String time = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Long.valueOf(System.currentTimeMillis()));
            Log.d("TimerService", "tick " + time);
        }
        Handler handler = this.service.getHandler();
        // A null handler ends the loop, because nothing is posted and no later tick comes.
        if (handler != null) {
            handler.postDelayed(this, TICK_MILLIS);
        }
    }
}
