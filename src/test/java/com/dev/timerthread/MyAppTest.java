/*
 * Checks when the app-open ad, the consent request and the ads start-up happen, by reading the
 * messages the app logs under fixed tags. The two ad tests first rebuild process lifecycle
 * tracking, then move activities through start and stop by hand. They advance the main looper past
 * ProcessLifecycleOwner's stop delay, so that coming back counts as a return to the app. The third
 * test waits for the ads start-up that begins with the application, clears the log, and checks
 * what opening the home screen asks for.
 */
package com.dev.timerthread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import ads.MobileAdsManager;
import com.dev.timerthread.ui.activity.SettingActivity;
import com.dev.timerthread.ui.activity.TimerHomeActivity;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MyAppTest {
    /**
     * Returns messages only, in the order they were logged; the log is shared across the run
     * unless it is cleared, so callers match whole strings that name a specific activity.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).toList();
    }

    @Test
    public void returningToTheAppShowsTheAppOpenAd() throws Exception {
        Screens screens = new Screens();
        Screens.startProcessLifecycle();
        ActivityController<TimerHomeActivity> home = Robolectric.buildActivity(TimerHomeActivity.class).setup();
        screens.idle();
        // Earlier tests' applications live on in the sandbox and may show theirs: only this one counts.
        String shown = "app open ad YOUR_APP_OPEN_AD_UNIT_ID shown over " + home.get();
        assertFalse(logs("AppOpenAd").contains(shown)); // the first start only loads it
        home.pause().stop();
        // ProcessLifecycleOwner sends ON_STOP 700 ms after the last activity stops.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.start().resume();
        screens.idle();
        assertTrue(logs("AppOpenAd").contains(shown));
    }

    /** Back from a second screen: the ad on return goes over the screen the user is on. */
    @Test
    public void theAppOpenAdShowsOverTheScreenReturnedTo() throws Exception {
        Screens screens = new Screens();
        Screens.startProcessLifecycle();
        ActivityController<TimerHomeActivity> home = Robolectric.buildActivity(TimerHomeActivity.class).setup();
        // Settings opens over home. The steps below mirror pressing back: home resumes before
        // settings stops, so the started count never reaches zero and no return to the app is
        // seen.
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class).setup();
        home.pause().stop();
        settings.pause();
        home.restart().resume();
        settings.stop().destroy();
        screens.idle();
        // This time the app is left from home; one second of looper time passes the stop delay, so
        // the next resume counts as a return.
        home.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.restart().resume();
        screens.idle();
        assertTrue(logs("AppOpenAd").contains("app open ad YOUR_APP_OPEN_AD_UNIT_ID shown over " + home.get()));
    }

    @Test
    public void appThenHomeAfterAskingConsentStartMobileAds() throws Exception {
        Screens screens = new Screens();
        // The first wait covers the start-up that the application triggers by itself, before any
        // activity exists.
        assertTrue(screens.until(() -> !logs("MobileAds").isEmpty(), Duration.ofSeconds(5)));
        // Cleared so that the assertions below see only what launching home logs.
        ShadowLog.clear();
        TimerHomeActivity home = screens.launch(TimerHomeActivity.class, null);
        // Exactly one consent request, and it is tied to this home instance.
        assertEquals(List.of("consent information update requested over " + home), logs("ConsentInformation"));
        assertTrue(screens.until(() -> !logs("MobileAds").isEmpty(), Duration.ofSeconds(5)));
        assertTrue(screens.until(MobileAdsManager.initialized::get, Duration.ofSeconds(5)));
    }
}
