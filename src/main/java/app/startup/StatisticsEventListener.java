/*
 * Receives item actions from the statistics screen and applies them to the StatisticsActivity it
 * was built with. The action code picks the behavior, and the data arguments are only
 * null-checked.
 */
package app.startup;

import f3.StatisticsBinding;
import kotlin.jvm.internal.Intrinsics;
import app.timer.ui.ClickHandler;
import com.dev.timerthread.ui.activity.StatisticsActivity;

public final class StatisticsEventListener implements ClickHandler {
    public StatisticsEventListener(StatisticsActivity statisticsActivity) {
        this.activity = statisticsActivity;
    }

    @Override
    public final void onItemAction(int i, Object... data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Only action 16 is handled: it removes the detail fragment and hides fContainer 300 ms
        // later. Other actions are ignored.
        switch (i) {
            case 16:
                StatisticsActivity statisticsActivity = this.activity;
                statisticsActivity.removeFragment("f_detail");
                StatisticsBinding statisticsBinding = (StatisticsBinding) statisticsActivity.getBinding();
                // postDelayed on the view runs the task on the UI thread; kind 0 of that task sets
                // fContainer to GONE.
                statisticsBinding.fContainer.postDelayed(new StatisticsUpdateTask(statisticsActivity, 0), 300);
                break;
        }
    }

    public final StatisticsActivity activity;
}
