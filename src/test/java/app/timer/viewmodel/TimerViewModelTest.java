/*
 * Drives the home screen's timer grid through taps and checks that each saved run reaches both the
 * database and the list the view model publishes. startFirstCard seeds the app data, launches the
 * home activity, waits for the four cards and starts the first one; each test then pauses or
 * resets that run. first() reads the published list on the main thread, while rows() reads the
 * stored rows on a worker thread, so the two views of the same run can be compared.
 */
package app.timer.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.startup.InitTask;
import app.timer.data.TimerRepository;
import com.dev.timerthread.Screens;
import com.dev.timerthread.db.bean.TimerRecord;
import com.dev.timerthread.ui.activity.TimerHomeActivity;
import com.time.multiple.timer.R;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import model.TimerBean;
import model.TimerStatus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TimerViewModelTest {
    private final Screens screens = new Screens();
    /**
     * Set by startFirstCard; first() reads through it, so startFirstCard must run before any call
     * to first().
     */
    private TimerHomeActivity home;

    /** The seeded home grid; its first card (Tea) tapped once, so its run is saved as row 1. */
    private View startFirstCard() throws Exception {
        // offMain blocks until seeding has finished, so the grid has its data before the activity
        // is launched.
        screens.offMain(() -> { new InitTask(0).run(); return null; });
        home = screens.launch(TimerHomeActivity.class, null);
        RecyclerView grid = home.findViewById(R.id.rv_timers);
        assertTrue(screens.until(() -> grid.getChildCount() == 4, Duration.ofSeconds(5)));
        View card = grid.getChildAt(0).findViewById(R.id.timer_view);
        card.performClick();
        // A run gets a non-zero id only once it is stored, so waiting for id 1 means the tap's
        // save has been read back into the published list, not just the card's in-memory state.
        assertTrue(screens.until(() -> first().getId() == 1, Duration.ofSeconds(5)));
        // the row read back carries the start the tap stamped
        assertEquals(TimerStatus.RUNNING, first().getStatus());
        assertTrue(first().getStartAt() > 0);
        return card;
    }

    /** The first card's run in the list the home screen shows. */
    @SuppressWarnings("unchecked")
    private TimerRecord first() {
        // Throws if nothing has been published yet (null value) or the list is empty; the
        // unchecked cast relies on the view model publishing TimerBean items.
        return ((List<TimerBean>) home.getViewModel().getRecordsLiveData().getValue()).get(0).record;
    }

    private List<?> rows() {
        try {
            // Room refuses reads on the main thread, hence offMain; any failure is rethrown
            // unchecked so rows() can be used inside until's lambda.
            return screens.offMain(TimerRepository::loadRecords);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void aSecondSaveOfTheSameRunUpdatesItsRowAndReachesTheHomeList() throws Exception {
        View card = startFirstCard();
        // A second tap on the running card pauses it, and that save writes the same run again.
        card.performClick();
        TimerRecord paused = first();
        assertEquals(TimerStatus.PAUSED, paused.getStatus());
        // the row read back after the save replaces the card's run in the published list
        assertTrue(screens.until(() -> first() != paused, Duration.ofSeconds(5)));
        // Exactly one stored row, equal to the published run: the second save updated row 1 rather
        // than inserting another row.
        assertEquals(Collections.singletonList(first()), rows());
        assertEquals(TimerStatus.PAUSED, first().getStatus());
        screens.shot(home);
    }

    @Test
    public void resetFromTheTimerMenuDeletesTheRunsRow() throws Exception {
        View card = startFirstCard();
        card.performLongClick();
        screens.idle();
        home.findViewById(R.id.item_reset_timer).performClick();
        assertTrue(screens.until(() -> rows().isEmpty(), Duration.ofSeconds(5)));
        // With its row deleted, the card's run has id 0 again and shows as IDLE.
        assertEquals(0, first().getId());
        assertEquals(TimerStatus.IDLE, first().getStatus());
        screens.shot(home);
    }
}
