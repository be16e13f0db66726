/*
 * Walks the app from its router activity through up to ten screens, saving a picture of each one
 * and following whichever activity the app starts next.
 */
package com.dev.timerthread;

import android.app.Activity;
import android.content.Intent;
import com.dev.timerthread.ui.activity.RouterActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/**
 * The start: README's start command runs this class. With the stand-in API server running it
 * launches the manifest's launcher activity, lets the splash run, follows each activity that is
 * started, prints the visible texts and writes a PNG of each screen to target/screens/.
 * It does the host's part only; every class it reaches is the app's.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppStart {
    @Test
    public void start() throws Exception {
        Screens screens = new Screens();
        Activity activity = screens.launch(RouterActivity.class, null);
        // Capped at ten steps so a screen that keeps starting activities cannot loop forever; the
        // loop stops early once nothing new is started.
        for (int step = 0; step < 10 && activity != null; step++) {
            screens.shot(activity);
            // Seven seconds of both real and looper time lets delayed work, such as the splash,
            // start its next activity before nextStarted is read.
            screens.letRun(Duration.ofSeconds(7));
            Intent next = screens.nextStarted();
            if (next == null) break;
            activity = screens.follow(next);
        }
    }
}
