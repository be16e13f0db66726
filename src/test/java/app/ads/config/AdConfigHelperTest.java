/*
 * Tests how AdConfigHelper resolves a placement: a stored remote entry decides first, even a
 * disabled one, then the version-range entry for the app's version code, then the default, and a
 * name with no entry gives null. It also checks that launching the home screen leaves the stored
 * config unchanged when the remote config has no value.
 */
package app.ads.config;

import static app.ads.config.AdConfigHelper.getPlacementConfig;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.dev.timerthread.Screens;
import com.dev.timerthread.ui.activity.TimerHomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import util.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AdConfigHelperTest {
    /** An ad config as the remote config path stores it. */
    private static final String REMOTE = "{\"rangeConfigs\":[],\"configurations\":["
            + "{\"name\":\"app_open\",\"type\":\"APP_OPEN\",\"unitId\":\"remote\",\"enable\":true},"
            + "{\"name\":\"add_timer_exit\",\"type\":\"INTERSTITIAL\",\"unitId\":\"remote\",\"enable\":false}]}";

    @Test
    public void remoteConfigWithoutValueLeavesStoredAdConfig() throws Exception {
        Screens screens = new Screens();
        // This stored string is the one the home launch must leave untouched.
        PreferenceStore.save(REMOTE, "ad_remote_config");
        screens.launch(TimerHomeActivity.class, null);
        // Compared as an exact string, so any rewrite of the stored value, even a reformatting,
        // fails the test.
        assertEquals(REMOTE, PreferenceStore.getString("ad_remote_config", ""));
    }

    @Test
    public void storedRemoteEntryWinsThenVersionRangeThenDefault() {
        // Creating Screens sets up the app environment; the object is not used further.
        new Screens();
        PreferenceStore.save(REMOTE, "ad_remote_config");
        AdConfigHelper config = new AdConfigHelper();
        assertEquals("remote", getPlacementConfig(config, "app_open").getUnitId());
        assertNull(getPlacementConfig(config, "add_timer_exit")); // off remotely: no fall-back to the bundled one
        // main_banner is not in REMOTE, so its unit comes from the default entries.
        assertEquals("YOUR_BANNER_AD_UNIT_ID", getPlacementConfig(config, "main_banner").getUnitId());
        assertNull(getPlacementConfig(config, "statistics_exit"));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionCode = 999;
        // A new helper is built after the version change, and with version code 999 main_banner
        // takes the range unit "123" while app_open stays "remote".
        config = new AdConfigHelper();
        assertEquals("remote", getPlacementConfig(config, "app_open").getUnitId());
        assertEquals("123", getPlacementConfig(config, "main_banner").getUnitId());
    }
}
