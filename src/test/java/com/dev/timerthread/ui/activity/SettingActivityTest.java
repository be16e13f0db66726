/*
 * Drives the home screen's settings button to the settings screen under Robolectric with a paused
 * main looper. It checks the version label, then checks that the privacy button starts the web
 * page with an https address and that the back button finishes the screen.
 */
package com.dev.timerthread.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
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
public class SettingActivityTest {
    @Test
    public void homeOpensSettingsWithVersionAndPrivacyOpensTheWebPage() throws Exception {
        Screens screens = new Screens();
        TimerHomeActivity home = screens.launch(TimerHomeActivity.class, null);
        home.findViewById(R.id.btn_setting).performClick();
        // The click only records a start intent. screens.follow yields the activity for that
        // recorded intent, hence the cast, so its views can be read.
        SettingActivity settings = (SettingActivity) screens.follow(screens.nextStarted());
        assertEquals("Version 1.0", ((TextView) settings.findViewById(R.id.tv_version)).getText().toString());
        screens.shot(settings);

        settings.findViewById(R.id.btn_privacy).performClick();
        Intent web = screens.nextStarted();
        assertEquals(WebPage.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("page_url").startsWith("https://"));
        settings.findViewById(R.id.btn_back).performClick();
        assertTrue(settings.isFinishing());
    }
}
