/*
 * Drives the home screen's single-view fragment end to end: opening it from a timer's long-press
 * menu, starting, pausing and resetting the timer with its buttons, opening the editor from its
 * overflow menu, and closing it with back, taking screenshots at the main states.
 */
package app.timer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import com.dev.timerthread.Screens;
import com.dev.timerthread.ui.activity.TimerEditActivity;
import com.dev.timerthread.ui.activity.TimerHomeActivity;
import com.time.multiple.timer.R;
import java.time.Duration;
import model.TimerBean;
import model.TimerStatus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/**
 * Native graphics mode lets the shot calls render real pixels.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TimerFullscreenFragmentTest {
    @Test
    public void singleViewShowsTheTimerRunsItAndOpensItsEditor() throws Exception {
        Screens s = new Screens();
        TimerHomeActivity home = com.dev.timerthread.ui.activity.TimerHomeMenusTest.home(s);
        // Index 2 is the timer named Plank, as the title check below confirms.
        com.dev.timerthread.ui.activity.TimerHomeMenusTest.longPress(s, home, 2);
        home.getTimerMenu().itemSingleView.getRoot().performClick();
        s.letRun(Duration.ofMillis(500));
        TimerFullscreenFragment single = (TimerFullscreenFragment) home.findFragment("SINGLE_VIEW");
        assertTrue(single.isVisible());
        // The fragment is placed in the template container view.
        assertEquals(R.id.ly_template_container, single.getId());
        assertEquals("Plank", ((TextView) single.requireView().findViewById(R.id.tv_title)).getText().toString());
        s.shot(home);

        single.requireView().findViewById(R.id.btn_start_pause).performClick();
        // Two seconds of running let the start settle before the status is read.
        s.letRun(Duration.ofSeconds(2));
        s.shot(home);
        // home.timers index 2 is the same timer the fragment shows, so its record reflects the
        // button presses.
        assertEquals(TimerStatus.RUNNING, home.timers.get(2).record.getStatus());
        single.requireView().findViewById(R.id.btn_start_pause).performClick();
        s.letRun(Duration.ofMillis(500));
        assertEquals(TimerStatus.PAUSED, home.timers.get(2).record.getStatus());
        single.requireView().findViewById(R.id.btn_reset).performClick();
        s.letRun(Duration.ofMillis(500));
        assertEquals(TimerStatus.IDLE, home.timers.get(2).record.getStatus());

        single.requireView().findViewById(R.id.btn_more).performClick();
        s.letRun(Duration.ofMillis(500));
        s.shot(home);
        // The overflow menu appears inside the fragment's overlay binding.
        assertTrue(single.getOverlayBinding().menu.getRoot().isShown());
        single.getOverlayBinding().menu.getRoot().performClick();
        Intent edit = s.nextStarted();
        // Clicking the menu item starts TimerEditActivity with the timer as a serializable extra
        // and hides the overlay.
        assertEquals(TimerEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("Plank", ((TimerBean) edit.getSerializableExtra("extra_timer_bean")).timerType.getName());
        assertFalse(single.getOverlayBinding().getRoot().isShown());

        single.requireView().findViewById(R.id.btn_back).performClick();
        s.idle();
        // Back removes the fragment from the activity.
        assertFalse(single.isAdded());
        assertNull(single.getOverlayBinding().getRoot().getParent()); // the overlay left with it
    }
}
