/*
 * Robolectric tests of the interstitial ad shown when New timer is tapped on the templates screen.
 * They check three things: the TEST_UNIT ad is shown and the add-timer screen opens only after the
 * looper runs on; a stored remote config with another unit shows nothing and opens the screen at
 * once; and under version code 999 a minimum interval, measured from lastShownTimes, holds back a
 * second show.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.dev.timerthread.Screens;
import com.dev.timerthread.ui.activity.AddTimerActivity;
import com.dev.timerthread.ui.activity.TemplateActivity;
import com.time.multiple.timer.R;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLog;
import util.PreferenceStore;

/**
 * In paused looper mode, posted work runs only when the test idles the looper, so the tests can
 * check state between the tap and the activity start it leads to.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class InterstitialAdManagerTest {
    private static final String ADD = AddTimerActivity.class.getName();
    private static final String TEST_UNIT = "ca-app-pub-3940256099942544/1033173712";

    /** Opens the templates screen, lets its ad load and taps New timer. */
    private static ActivityController<TemplateActivity> newTimer(Screens screens) {
        ActivityController<TemplateActivity> templates = Robolectric.buildActivity(TemplateActivity.class).setup();
        screens.idle();
        templates.get().findViewById(R.id.btn_new_timer).performClick();
        return templates;
    }

    private static List<String> shown() {
        // Each show logs one line under the InterstitialAd tag, so the messages are the ordered
        // history of shows in this test.
        return ShadowLog.getLogsForTag("InterstitialAd").stream().map(l -> l.msg).toList();
    }

    @Test
    public void newTimerShowsTheInterstitialThenOpensAddTimer() throws Exception {
        Screens screens = new Screens();
        TemplateActivity templates = newTimer(screens).get();
        assertEquals(List.of("interstitial ad " + TEST_UNIT + " shown over " + templates), shown());
        // Just after the tap nothing has started yet; the add screen opens only after the looper
        // runs on.
        assertNull(screens.nextStarted());
        screens.idle();
        assertEquals(ADD, screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aUnitOtherThanTheTestUnitLoadsNothingAndNewTimerOpensAddTimerAtOnce() throws Exception {
        Screens screens = new Screens();
        PreferenceStore.save("{\"rangeConfigs\":[],\"configurations\":[{\"name\":\"add_timer_exit\","
                + "\"type\":\"INTERSTITIAL\",\"unitId\":\"other-unit\",\"enable\":true}]}", "ad_remote_config");
        newTimer(screens);
        // With unit other-unit nothing is logged, and the add screen has started without any
        // idling.
        assertEquals(List.of(), shown());
        assertEquals(ADD, screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void versionRangeSetsUnitAndMinimumInterval() throws Exception {
        Screens screens = new Screens();
        // Clearing the singleton drops last-shown times that earlier tests left in this JVM.
        InterstitialAdManager.instance = null; // a new process: no placement has shown yet
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionCode = 999;
        ActivityController<TemplateActivity> first = newTimer(screens);
        screens.idle();
        // Takes the add screen started by the first tap off the queue, so the next nextStarted
        // call sees the second tap's result.
        screens.nextStarted();
        first.pause().stop().destroy(); // finished: Android closes it
        // Within the range's 30 s, New timer opens the add screen at once, with no ad.
        newTimer(screens).pause().stop().destroy();
        assertEquals(ADD, screens.nextStarted().getComponent().getClassName());
        // The interval runs on the device clock: the last show is set 30 s back.
        InterstitialAdManager.instance.lastShownTimes.put("add_timer_exit", System.currentTimeMillis() - 30_000);
        ActivityController<TemplateActivity> third = newTimer(screens);
        // Only the first and third taps show an ad; the second fell inside the interval.
        assertEquals(List.of("interstitial ad " + TEST_UNIT + " shown over " + first.get(),
                "interstitial ad " + TEST_UNIT + " shown over " + third.get()), shown());
    }
}
