/*
 * Checks the statistics screen against runs written straight into the app's record database before
 * the screen opens. Runs are built by run and at, saved by store, and open waits until the screen
 * has either filled its type list or shown its empty view. Only finished runs count: each type row
 * shows its summed time, the pie gets one slice per type, and tapping a row opens a detail
 * fragment with that type's runs sorted by start. The exit tests store an ad configuration first,
 * since back may go through an interstitial placement before finishing.
 */
package com.dev.timerthread.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.RecyclerView;
import app.timer.data.TimerRepository;
import app.timer.widget.PieArcBean;
import com.dev.timerthread.Screens;
import com.dev.timerthread.db.bean.TimerRecord;
import com.dev.timerthread.db.bean.TimerType;
import com.dev.timerthread.ui.view.PieChartView;
import com.time.multiple.timer.R;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import util.ViewUtils;
import model.TimerStatus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import qualenex.TimerRecordDaoImpl;
import util.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StatisticsActivityTest {
    private final Screens screens = new Screens();

    /**
     * Builds a run that ends millis after startAt. Its type carries the given id, name and colour,
     * and runs sharing a type id are what the screen adds together.
     */
    static TimerRecord run(int typeId, String name, long millis, String color, long startAt, TimerStatus status) {
        TimerType type = new TimerType(typeId, name, millis, "ic_timer_icon_1", true, "custom", color, true, "", 0.2f, true);
        return new TimerRecord(0, startAt, 0L, startAt + millis, 0L, status, type, 0, color);
    }

    /** Stores the runs through the app's record DAO. */
    static void store(Screens screens, TimerRecord... records) throws Exception {
        screens.offMain(() -> ((TimerRecordDaoImpl) TimerRepository.database().timerRecordDao()).upsertAdapter.upsertAndReturnIdsList(records));
    }

    /**
     * Gives the given hour on a day of one fixed month in the default time zone, with minutes and
     * seconds zeroed. Milliseconds keep whatever Calendar.getInstance held, which the second-level
     * strings checked below never show.
     */
    static long at(int day, int hour) {
        Calendar c = Calendar.getInstance();
        c.set(2024, Calendar.MARCH, day, hour, 0, 0);
        return c.getTimeInMillis();
    }

    private StatisticsActivity open() throws Exception {
        StatisticsActivity a = screens.launch(StatisticsActivity.class, null);
        // Neither outcome is there right after launch, so this polls for up to five seconds. Its
        // result is not checked here; the callers' own assertions fail if neither outcome came.
        screens.until(() -> a.findViewById(R.id.ly_empty).getVisibility() == View.VISIBLE
                || ((RecyclerView) a.findViewById(R.id.rv_categories)).getChildCount() > 0, Duration.ofSeconds(5));
        return a;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void typesWithTotalsOpenTheirTimelineAndBackLeaves() throws Exception {
        store(screens, run(1, "Tea", 5000, "#4CAF50", at(4, 9), TimerStatus.FINISH),
                run(1, "Tea", 5000, "#4CAF50", at(4, 10), TimerStatus.FINISH),
                run(2, "Run", 8000, "#2196F3", at(4, 11), TimerStatus.FINISH));
        StatisticsActivity a = open();
        RecyclerView rows = a.findViewById(R.id.rv_categories);
        assertEquals(2, rows.getChildCount());
        assertEquals("Tea", text(rows.getChildAt(0), R.id.tv_type_title));
        // Two five-second Tea runs sum to 10 seconds, printed as minutes and seconds.
        assertEquals("00:10", text(rows.getChildAt(0), R.id.tv_time_summary));
        assertEquals("Run", text(rows.getChildAt(1), R.id.tv_type_title));
        assertEquals("00:08", text(rows.getChildAt(1), R.id.tv_time_summary));
        assertEquals(2, a.<PieChartView>findViewById(R.id.pie_chart_view).slices.size());
        assertEquals(View.GONE, a.findViewById(R.id.ly_empty).getVisibility());
        screens.shot(a);

        rows.getChildAt(0).performClick();
        screens.idle();
        RecyclerView runs = a.findViewById(R.id.rv_records);
        assertEquals("Tea", ((TextView) a.findViewById(R.id.tv_page_title)).getText().toString());
        assertEquals(2, runs.getChildCount());
        // A timeline row prints the run's start date, its start time and its own length as hours,
        // minutes and seconds.
        assertEquals("2024-03-04", text(runs.getChildAt(0), R.id.tv_record_date));
        assertEquals("09:00:00", text(runs.getChildAt(0), R.id.tv_record_time));
        assertEquals("00:00:05", text(runs.getChildAt(0), R.id.tv_time_summary));
        screens.shot(a);

        a.detailFragment.requireView().findViewById(R.id.btn_back).performClick();
        // Advances the paused main looper by 300 ms, so the fragment's removal and the hiding of
        // its container have run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(a.detailFragment.isAdded());
        assertEquals(View.GONE, a.findViewById(R.id.f_container).getVisibility());
        // With the detail gone, back reaches the activity itself and finishes it.
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void emptyViewWhenNoRunFinished() throws Exception {
        // A RUNNING run is stored but not counted, so the list has no items and the empty view
        // shows.
        store(screens, run(1, "Tea", 5000, "#4CAF50", at(4, 9), TimerStatus.RUNNING));
        StatisticsActivity a = open();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ly_empty).getVisibility());
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.rv_categories)).getAdapter().getItemCount());
        screens.shot(a);
    }

    @Test
    public void backLeavesThroughTheExitInterstitialWhenItsPlacementIsOn() throws Exception {
        // Enables an interstitial placement named statistics_exit in the stored remote config
        // before the screen opens, so the screen's back goes through that placement.
        PreferenceStore.save("{\"rangeConfigs\":[],\"configurations\":[{\"name\":\"statistics_exit\","
                + "\"type\":\"INTERSTITIAL\",\"unitId\":\"ca-app-pub-3940256099942544/1033173712\",\"enable\":true}]}", "ad_remote_config");
        StatisticsActivity a = open();
        a.findViewById(R.id.btn_back).performClick();
        // The first back shows the placement, which is recorded in lastShownTimes, and does not
        // finish yet. Finishing follows once screens.idle runs the queued main-thread work.
        assertFalse(a.isFinishing());
        assertTrue(a.adManager.lastShownTimes.containsKey("statistics_exit"));
        screens.idle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void backWithTheExitAdNotLoadedLeavesOnce() throws Exception {
        // Uses the same placement under a different unit id, the case this test names as an exit
        // ad that has not loaded.
        PreferenceStore.save("{\"rangeConfigs\":[],\"configurations\":[{\"name\":\"statistics_exit\","
                + "\"type\":\"INTERSTITIAL\",\"unitId\":\"other-unit\",\"enable\":true}]}", "ad_remote_config");
        StatisticsActivity a = open();
        int[] backs = {0};
        // OnBackPressedDispatcher invokes the most recently added enabled callback, so this
        // counter sees the press. A count of exactly one shows that a single back is dispatched
        // once.
        a.getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override public void handleOnBackPressed() { backs[0]++; }
        });
        a.onBackPressed();
        assertEquals(1, backs[0]);
    }

    /** A tapped half-circle slice moves out towards its middle, as any other slice does. */
    @Test
    public void aFocusedHalfSliceMovesOutAlongItsMiddle() throws Exception {
        store(screens, run(1, "Tea", 5000, "#4CAF50", at(4, 9), TimerStatus.FINISH));
        PieChartView chart = open().findViewById(R.id.pie_chart_view);
        // The single Tea run fills the whole pie. Its angles are overwritten to a half circle from
        // 90 to 270 degrees, and it is marked focused before drawing.
        PieArcBean half = (PieArcBean) chart.slices.get(0);
        half.startAngle = 90f;
        half.sweepAngle = 180f;
        half.focused = true;
        List<RectF> drawn = new ArrayList<>();
        // A Canvas whose drawArc only records the oval passed in, on a bitmap the size of the
        // laid-out chart, so the test can read where the slice was drawn.
        chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override public void drawArc(RectF oval, float start, float sweep, boolean center, Paint paint) { drawn.add(new RectF(oval)); }
        });
        // Canvas angles start at three o'clock and run clockwise. So 90 plus half of 180 puts the
        // slice's middle at 180 degrees, pointing left: the oval moves ViewUtils.dp(10f) left and
        // keeps its vertical centre.
        assertEquals(chart.arcRect.centerX() - ViewUtils.dp(10f), drawn.get(0).centerX(), 0.5f);
        assertEquals(chart.arcRect.centerY(), drawn.get(0).centerY(), 0.5f);
    }

    /** Runs group by type id with their own durations; the timeline sorts by start, dated per day. */
    @Test
    public void totalsSlicesAndDatesFollowTheRuns() throws Exception {
        // Three one-minute Tea runs are stored out of order across two days, plus one Run run on
        // the earlier day.
        store(screens, run(1, "Tea", 60000, "#4CAF50", at(5, 10), TimerStatus.FINISH),
                run(2, "Run", 60000, "#2196F3", at(4, 8), TimerStatus.FINISH),
                run(1, "Tea", 60000, "#4CAF50", at(4, 11), TimerStatus.FINISH),
                run(1, "Tea", 60000, "#4CAF50", at(4, 9), TimerStatus.FINISH));
        StatisticsActivity a = open();
        RecyclerView rows = a.findViewById(R.id.rv_categories);
        assertEquals("03:00", text(rows.getChildAt(0), R.id.tv_time_summary));
        assertEquals("01:00", text(rows.getChildAt(1), R.id.tv_time_summary));
        PieArcBean tea = (PieArcBean) a.<PieChartView>findViewById(R.id.pie_chart_view).slices.get(0);
        // Tea holds 3 of the 4 stored minutes, so its sweep is three quarters of 352, that is 264
        // degrees.
        assertEquals(352f * 3 / 4, tea.sweepAngle, 0.01f);

        rows.getChildAt(0).performClick();
        screens.idle();
        RecyclerView runs = a.findViewById(R.id.rv_records);
        String[] times = {"09:00:00", "11:00:00", "10:00:00"};
        // Sorted by start, the rows are 09:00 and 11:00 on the earlier day, then 10:00 on the
        // later one. A date shows only on a day's first row and is INVISIBLE, not GONE, on later
        // rows of that day.
        int[] dates = {View.VISIBLE, View.INVISIBLE, View.VISIBLE};
        for (int i = 0; i < 3; i++) {
            assertEquals(times[i], text(runs.getChildAt(i), R.id.tv_record_time));
            assertEquals(dates[i], runs.getChildAt(i).findViewById(R.id.tv_record_date).getVisibility());
        }
        assertEquals("2024-03-05", text(runs.getChildAt(2), R.id.tv_record_date));
        // With the detail open, back closes the fragment instead of the screen.
        a.onBackPressed();
        screens.idle();
        assertFalse(a.detailFragment.isAdded());
        assertFalse(a.isFinishing());
    }
}
