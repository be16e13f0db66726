/*
 * Checks the router's choice on launch: with fresh data it opens the guide and finishes itself,
 * while a second launch in the same test opens the home screen instead.
 */
package com.dev.timerthread.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.dev.timerthread.Screens;
import com.dev.timerthread.ui.activity.GuideActivity;
import com.dev.timerthread.ui.activity.RouterActivity;
import com.dev.timerthread.ui.activity.TimerHomeActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LaunchTest {
    @Test
    public void firstLaunchShowsGuideLaterLaunchShowsHome() throws Exception {
        Screens screens = new Screens();
        RouterActivity first = screens.launch(RouterActivity.class, null);
        // Seven seconds of real and looper time give the router's pending work the chance to start
        // its next activity.
        screens.letRun(Duration.ofSeconds(7));
        Intent guide = screens.nextStarted();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        assertTrue(first.isFinishing());

        // The second launch runs in the same application and data folder as the first, so it sees
        // whatever the first launch left behind.
        screens.launch(RouterActivity.class, null);
        screens.letRun(Duration.ofSeconds(7));
        assertEquals(TimerHomeActivity.class.getName(), screens.nextStarted().getComponent().getClassName());
    }
}
