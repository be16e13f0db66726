/*
 * Pages through the three-page guide with its Next button. On each page it checks the pager
 * position, the button label (Start on the last page) and that the guide is still open, then
 * checks that the last press starts the home screen and finishes the guide.
 */
package com.dev.timerthread.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.dev.timerthread.Screens;
import com.time.multiple.timer.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GuideActivityTest {
    @Test
    public void nextThroughThreePagesOpensHome() throws Exception {
        Screens screens = new Screens();
        GuideActivity guide = screens.launch(GuideActivity.class, null);
        ViewPager2 pager = guide.findViewById(R.id.vp_guide);
        TextView next = guide.findViewById(R.id.btn_next);
        // Three presses: the first two move the pager on, and the third, on page 2, leaves the
        // guide.
        for (int page = 0; page < 3; page++) {
            screens.shot(guide);
            assertEquals(page, pager.getCurrentItem());
            assertEquals(page == 2 ? "Start" : "Next", next.getText().toString());
            assertFalse(guide.isFinishing());
            next.performClick();
            // Idling lets the page change and the label update apply before the next page is
            // checked.
            screens.idle();
        }
        assertEquals(TimerHomeActivity.class.getName(), screens.nextStarted().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }
}
