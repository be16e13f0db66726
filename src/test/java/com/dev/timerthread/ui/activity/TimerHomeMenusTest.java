/*
 * Drives the home screen's menus on top of the preset pinned timers Tea, Pasta, Plank and Focus.
 * home seeds the presets with InitTask, and relaunch opens a new home and waits one second of
 * clock. card finds cards by adapter position, longPress opens a card's timer menu and lists its
 * visible entries, drag sends real touch events through the grid, and names reads the order of
 * home.timers. The tests check where the action panel's entries lead, that edit mode deletes only
 * after confirming and reorders by drag, which timer menu entries each status offers, and the
 * order in which back closes each layer before finishing.
 */
package com.dev.timerthread.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.media.RingtoneManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.delay.DeleteConfirmationDialog;
import app.startup.InitTask;
import app.timer.data.TimerRepository;
import com.dev.timerthread.Screens;
import com.dev.timerthread.db.bean.TimerRecord;
import com.dev.timerthread.ui.view.TimerView;
import com.time.multiple.timer.R;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import model.TimerBean;
import model.TimerStatus;
import org.junit.Test;
import qualenex.TimerRecordDaoImpl;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Home's menus: the action panel, edit board (delete, drag, cancel), the timer menu, back. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TimerHomeMenusTest {
    private final Screens s = new Screens();

    /** Home with the preset pinned timers: Tea, Pasta, Plank, Focus. */
    public static TimerHomeActivity home(Screens s) throws Exception {
        // Stores the presets through offMain; the lambda returns null because offMain is used with
        // value-returning calls.
        s.offMain(() -> { new InitTask(0).run(); return null; });
        return relaunch(s);
    }

    static TimerHomeActivity relaunch(Screens s) throws Exception {
        TimerHomeActivity home = s.launch(TimerHomeActivity.class, null);
        // One second of clock lets the grid load and bind before callers look up cards.
        s.letRun(Duration.ofSeconds(1));
        return home;
    }

    static View card(TimerHomeActivity home, int i) {
        // Looks up by adapter position, so index i follows the data order even after drags.
        return ((RecyclerView) home.findViewById(R.id.rv_timers)).findViewHolderForAdapterPosition(i).itemView;
    }

    /** Long-presses the i-th card and answers the entries its timer menu shows. */
    public static List<String> longPress(Screens s, TimerHomeActivity home, int i) throws Exception {
        card(home, i).findViewById(R.id.timer_view).performLongClick();
        // Half a second lets the menu appear; an entry is listed only while VISIBLE, so hidden
        // entries drop out.
        s.letRun(Duration.ofMillis(500));
        List<String> entries = new ArrayList<>();
        ViewGroup menu = home.getTimerMenu().lyMenuRoot;
        for (int c = 0; c < menu.getChildCount(); c++) {
            if (menu.getChildAt(c).getVisibility() == View.VISIBLE) entries.add(((TextView) menu.getChildAt(c).findViewById(R.id.title)).getText().toString());
        }
        // Returns null when the menu root is not shown, which is how a card that opens no menu is
        // detected.
        return home.getTimerMenu().getRoot().isShown() ? entries : null;
    }

    /** Presses the i-th card and moves it by dx, dy in ten steps, as a finger would. */
    private void drag(TimerHomeActivity home, int i, float dx, float dy) throws Exception {
        RecyclerView rv = home.findViewById(R.id.rv_timers);
        View from = card(home, i);
        // Starts from the card's centre in the grid's coordinates, since getLeft and getTop are
        // relative to the RecyclerView.
        float x = from.getLeft() + from.getWidth() / 2f, y = from.getTop() + from.getHeight() / 2f;
        long t0 = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t0, t0, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            // Move events are 20 ms apart and the looper is idled between them, so each step is
            // handled before the next. With dx of 100, the steps land at x plus 10, 20 and so on
            // up to 100.
            rv.dispatchTouchEvent(MotionEvent.obtain(t0, t0 + step * 20, MotionEvent.ACTION_MOVE, x + dx * step / 10, y + dy * step / 10, 0));
            s.idle();
        }
        // The lift comes 220 ms after the press, at the full offset, and 500 ms more lets the drop
        // settle.
        rv.dispatchTouchEvent(MotionEvent.obtain(t0, t0 + 220, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        s.letRun(Duration.ofMillis(500));
    }

    private static String names(TimerHomeActivity home) {
        StringBuilder b = new StringBuilder();
        for (TimerBean t : home.timers) b.append(t.timerType.getName()).append(' ');
        // Names are space-separated in home.timers order; trim drops the trailing space.
        return b.toString().trim();
    }

    private String started() {
        return s.nextStarted().getComponent().getClassName();
    }

    @Test
    public void menuPanelOpensAddTimerAndStatsAndSettingsOpensSettings() throws Exception {
        TimerHomeActivity home = home(s);
        home.findViewById(R.id.btn_menu).performClick();
        s.shot(home);
        // btn_menu shows the action panel; choosing an entry starts the matching screen and hides
        // the panel.
        assertTrue(home.getActionPanel().getRoot().isShown());
        home.getActionPanel().itemAddTimer.getRoot().performClick();
        assertEquals(TemplateActivity.class.getName(), started());
        assertFalse(home.getActionPanel().getRoot().isShown());
        home.findViewById(R.id.btn_menu).performClick();
        home.getActionPanel().itemStats.getRoot().performClick();
        assertEquals(StatisticsActivity.class.getName(), started());
        // The settings button works without opening the panel.
        home.findViewById(R.id.btn_setting).performClick();
        assertEquals(SettingActivity.class.getName(), started());
    }

    @Test
    public void editBoardDeletesAfterConfirmingDragsAndEndsOnCancel() throws Exception {
        TimerHomeActivity home = home(s);
        // Outside edit mode no wobble animator exists.
        assertNull(((TimerView) card(home, 0).findViewById(R.id.timer_view)).flashAnimator);
        home.findViewById(R.id.btn_menu).performClick();
        home.getActionPanel().itemEditBoard.getRoot().performClick();
        s.idle();
        s.shot(home);
        assertTrue(home.findViewById(R.id.btn_cancel_drag).isShown());
        assertTrue(card(home, 0).findViewById(R.id.btn_delete).isShown());
        // The card wobbles: rotation and sway repeat until edit mode ends (Robolectric runs one round).
        ObjectAnimator wobble = (ObjectAnimator) ((TimerView) card(home, 0).findViewById(R.id.timer_view)).flashAnimator.getChildAnimations().get(0);
        assertEquals("rotation", wobble.getPropertyName());
        assertEquals(ValueAnimator.INFINITE, shadowOf(wobble).getActualRepeatCount());

        // The dialog names the timer; its close and cancel buttons keep the card.
        DeleteConfirmationDialog dialog = home.getDeleteDialog();
        // Each round presses delete on card 1, Pasta, and answers with a different button. Close
        // and negative leave all four names, and only the last round, positive, removes Pasta,
        // which is why it comes last.
        for (int button : new int[] {R.id.btn_close, R.id.btn_negative, R.id.btn_positive}) {
            card(home, 1).findViewById(R.id.btn_delete).performClick();
            s.idle();
            assertEquals("Delete the timer \"Pasta\"?", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
            if (button == R.id.btn_positive) s.shot(dialog);
            dialog.findViewById(button).performClick();
            // 500 ms lets the dialog dismiss and the list update before the checks.
            s.letRun(Duration.ofMillis(500));
            assertFalse(dialog.isShowing());
            assertEquals(button == R.id.btn_positive ? "Tea Plank Focus" : "Tea Pasta Plank Focus", names(home));
        }

        // Plank dragged onto Tea's place, then down onto Focus's (real gestures through ItemTouchHelper).
        drag(home, 1, card(home, 0).getLeft() - card(home, 1).getLeft() - 6, 0);
        assertEquals("Plank Tea Focus", names(home));
        // Plank, now first, moves down by the gap to the third card's top plus 6 pixels, ending
        // last.
        drag(home, 0, 0, card(home, 2).getTop() - card(home, 0).getTop() + 6);
        s.shot(home);
        assertEquals("Tea Focus Plank", names(home));

        // Cancel leaves edit mode: the menu button returns and the delete buttons hide.
        home.findViewById(R.id.btn_cancel_drag).performClick();
        s.letRun(Duration.ofMillis(500));
        assertTrue(home.findViewById(R.id.btn_menu).isShown());
        assertFalse(home.findViewById(R.id.btn_cancel_drag).isShown());
        assertFalse(card(home, 0).findViewById(R.id.btn_delete).isShown());

        // Started from the menu, the list is published again: the deleted card stays away, the order stays.
        longPress(s, home, 0);
        // After the drags, Tea is card 0.
        home.getTimerMenu().itemStartTimer.getRoot().performClick();
        s.letRun(Duration.ofMillis(500));
        assertEquals("Tea Focus Plank", names(home));
        assertFalse(names(relaunch(s)).contains("Pasta"));
    }

    @Test
    public void timerMenuOffersWhatTheStatusAllows() throws Exception {
        TimerHomeActivity home = home(s);
        assertEquals(List.of("Start", "Single view", "Edit"), longPress(s, home, 0));
        s.shot(home);
        home.getTimerMenu().itemStartTimer.getRoot().performClick();
        // Choosing an entry closes the menu; two seconds of clock later Tea is RUNNING.
        s.letRun(Duration.ofSeconds(2));
        assertFalse(home.getTimerMenu().getRoot().isShown());
        assertEquals(TimerStatus.RUNNING, home.timers.get(0).record.getStatus());
        assertEquals(List.of("Pause", "Reset", "Single view"), longPress(s, home, 0));
        s.shot(home);
        home.getTimerMenu().itemPauseTimer.getRoot().performClick();
        s.letRun(Duration.ofMillis(500));
        assertEquals(TimerStatus.PAUSED, home.timers.get(0).record.getStatus());
        // Tea's full time is 180000 ms, so after two seconds of running the paused remainder is
        // below it.
        assertTrue(home.timers.get(0).record.getRemainingTime() < 180_000);
        assertEquals(List.of("Resume", "Reset", "Single view"), longPress(s, home, 0));
        home.getTimerMenu().itemResetTimer.getRoot().performClick();
        s.letRun(Duration.ofMillis(500));
        assertEquals(TimerStatus.IDLE, home.timers.get(0).record.getStatus());
        // Reset cleared the stored run: a later home shows Tea idle with its full time.
        TimerRecord again = relaunch(s).timers.get(0).record;
        assertEquals(TimerStatus.IDLE, again.getStatus());
        assertEquals(180_000, again.getRemainingTime());

        // A tap beside the menu closes it and puts the card back in the grid.
        longPress(s, home, 0);
        home.getTimerMenu().vBlocker.performClick();
        s.letRun(Duration.ofMillis(500));
        assertFalse(home.getTimerMenu().getRoot().isShown());
        assertTrue(card(home, 0).findViewById(R.id.timer_view).isShown());
        longPress(s, home, 0);
        home.getTimerMenu().itemEditTimer.getRoot().performClick();
        android.content.Intent edit = s.nextStarted();
        assertEquals(TimerEditActivity.class.getName(), edit.getComponent().getClassName());
        // The edit intent carries the card's TimerBean as a serializable extra under
        // extra_timer_bean.
        assertEquals("Tea", ((TimerBean) edit.getSerializableExtra("extra_timer_bean")).timerType.getName());
    }

    @Test
    public void finishedCardOpensNoMenu() throws Exception {
        TimerHomeActivity first = home(s);
        // A record in FINISH status for Tea's type with zero times, written through the DAO's
        // upsert adapter before relaunching.
        TimerRecord done = new TimerRecord(0, 0L, 0L, 0L, 0L, TimerStatus.FINISH, first.timers.get(0).timerType, 0, "");
        s.offMain(() -> ((TimerRecordDaoImpl) TimerRepository.database().timerRecordDao()).upsertAdapter.upsertAndReturnIdsList(new TimerRecord[] {done}));
        // The finished card rings: Robolectric's MediaPlayer must know the default alarm sound.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(first, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)), new ShadowMediaPlayer.MediaInfo(3000, 0));
        TimerHomeActivity home = relaunch(s);
        assertEquals(TimerStatus.FINISH, home.timers.get(0).record.getStatus());
        // A finished card opens no timer menu, so longPress returns null.
        assertNull(longPress(s, home, 0));
    }

    @Test
    public void backClosesSingleViewTimerMenuPanelAndEditModeInTurn() throws Exception {
        TimerHomeActivity home = home(s);
        longPress(s, home, 0);
        home.getTimerMenu().itemSingleView.getRoot().performClick();
        s.letRun(Duration.ofMillis(500));
        assertTrue(home.findFragment("SINGLE_VIEW").isAdded());
        // Back closes, in turn, the single view fragment, the timer menu, the action panel and
        // edit mode; only the fifth back finishes home.
        home.getOnBackPressedDispatcher().onBackPressed();
        s.idle();
        // Idling runs the fragment removal before the check.
        assertFalse(home.findFragment("SINGLE_VIEW").isAdded());
        longPress(s, home, 0);
        home.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(home.getTimerMenu().getRoot().isShown());
        home.findViewById(R.id.btn_menu).performClick();
        home.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(home.getActionPanel().getRoot().isShown());
        home.findViewById(R.id.btn_menu).performClick();
        home.getActionPanel().itemEditBoard.getRoot().performClick();
        // In edit mode, back leaves edit mode and restores the menu button rather than finishing.
        home.getOnBackPressedDispatcher().onBackPressed();
        s.idle();
        assertTrue(home.findViewById(R.id.btn_menu).isShown());
        assertFalse(home.isFinishing());
        home.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(home.isFinishing());
    }
}
