/*
 * Stores three timer runs using helpers shared from StatisticsActivityTest, opens the data
 * analysis screen, and checks that its record list shows every run in start-time order, each with
 * name and number, date and status. It then detaches and reattaches the list's fragment and checks
 * that rebuilding the view does not add the rows a second time.
 */
package com.dev.timerthread.ui.activity;

import static com.dev.timerthread.ui.activity.StatisticsActivityTest.at;
import static com.dev.timerthread.ui.activity.StatisticsActivityTest.run;
import static com.dev.timerthread.ui.activity.StatisticsActivityTest.store;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.dev.timerthread.Screens;
import com.time.multiple.timer.R;
import java.time.Duration;
import model.TimerStatus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DataAnalysisActivityTest {
    @Test
    public void listsEveryRecordByStartWithNameIdDateAndStatus() throws Exception {
        Screens screens = new Screens();
        // The runs are stored out of start order (days 5, 4, 6) so that the list's sorting is what
        // the test checks; the first and third share type 1.
        store(screens, run(1, "Tea", 5000, "#4CAF50", at(5, 9), TimerStatus.FINISH),
                run(2, "Run", 8000, "#2196F3", at(4, 9), TimerStatus.RUNNING),
                run(1, "Tea", 5000, "#4CAF50", at(6, 9), TimerStatus.FINISH));
        DataAnalysisActivity a = screens.launch(DataAnalysisActivity.class, null);
        RecyclerView list = a.findViewById(R.id.rv_records);
        screens.until(() -> list.getChildCount() == 3, Duration.ofSeconds(5));
        // Rows in start-day order: Run on the 4th, then both Teas. The "#" number follows
        // insertion order rather than the first run() argument, so the second Tea, stored third,
        // shows as #3.
        String[][] rows = {{"Run #2", "2024-03-04", "RUNNING"}, {"Tea #1", "2024-03-05", "FINISH"}, {"Tea #3", "2024-03-06", "FINISH"}};
        for (int i = 0; i < 3; i++) {
            View row = list.getChildAt(i);
            assertEquals(rows[i][0], ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
            assertEquals(rows[i][1], ((TextView) row.findViewById(R.id.tv_date)).getText().toString());
            assertEquals(rows[i][2], ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        }
        screens.shot(a);

        // The list set up again (its fragment detached and attached) shows each record once.
        Fragment records = a.getSupportFragmentManager().findFragmentById(R.id.ly_fragment_container);
        // commitNow runs each transaction at once, so the fragment's view is destroyed and rebuilt
        // before the next line.
        a.getSupportFragmentManager().beginTransaction().detach(records).commitNow();
        a.getSupportFragmentManager().beginTransaction().attach(records).commitNow();
        RecyclerView again = records.requireView().findViewById(R.id.rv_records);
        screens.until(() -> again.getAdapter() != null, Duration.ofSeconds(5));
        // Three items, not six: the rebuilt list is not filled a second time.
        assertEquals(3, again.getAdapter().getItemCount());
    }
}
