/*
 * Each tick measures the time since the splash fragment's startTime and turns it into a fraction
 * of durationMillis. Below 1, it sets the shared params' weight to that fraction times 100 and
 * launches LayoutWeightCoroutine to apply it. At 1 or more, it cancels the timer and sends action
 * 16 through notifyClick.
 */
package app.timer.ui;

import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import java.util.Timer;
import java.util.TimerTask;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Timer tick for the splash progress. It runs on the Timer's thread, not the UI thread; the end
 * (action 16) is posted to the UI thread.
 */
public final class ProgressTimerTask extends TimerTask {
    public final SplashFragment this$0;
    public final Timer $timer;
    public final LinearLayout.LayoutParams $params;

    public ProgressTimerTask(SplashFragment splashScreenFragment, Timer timer, LinearLayout.LayoutParams layoutParams) {
        this.this$0 = splashScreenFragment;
        this.$timer = timer;
        this.$params = layoutParams;
    }

    @Override
    public void run() {
        SplashFragment splashScreenFragment = this.this$0;
        // Zero means not started, so the first tick stamps the start and gives a ratio near 0.
        if (splashScreenFragment.startTime == 0L) {
            splashScreenFragment.startTime = System.currentTimeMillis();
        }
        float progress = (float) (System.currentTimeMillis() - splashScreenFragment.startTime);
        float progressRatio = progress / splashScreenFragment.durationMillis;
        if (progressRatio >= 1.0f) {
            this.$timer.cancel();
            new Handler(Looper.getMainLooper()).post(() -> splashScreenFragment.notifyClick(16));
            return;
        }
        LinearLayout.LayoutParams params = this.$params;
        // Example: with durationMillis 3000, a tick 1500 ms in gives a ratio of 0.5 and a weight
        // of 50.
        params.weight = progressRatio * 100;
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(splashScreenFragment);
        // The same params object is changed on every tick and passed to each coroutine, which
        // applies it on the main thread.
        BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new LayoutWeightCoroutine(splashScreenFragment, params, null));
    }
}
