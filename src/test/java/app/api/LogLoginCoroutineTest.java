/*
 * Tests the login the router screen sends at start. Each launch logs in once with the device id
 * kept in preferences, reusing the same id and fixed app fields; version code 999 skips the login,
 * and it resumes once the version code changes.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import com.dev.timerthread.Screens;
import com.dev.timerthread.ui.activity.RouterActivity;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import util.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LogLoginCoroutineTest {
    /** The logins the stand-in server got with the device id this app keeps. */
    private static List<Map<String, Object>> logins() {
        String id = PreferenceStore.getString("device_id", "");
        // Filtering by the stored id ignores logins with any other id, so the count grows only for
        // this device.
        return Screens.server.getLogins().stream().filter(l -> id.equals(l.get("deviceId"))).toList();
    }

    @Test
    public void eachStartLogsInWithTheSameDeviceId() throws Exception {
        Screens screens = new Screens();
        screens.launch(RouterActivity.class, null);
        // The login arrives asynchronously, so the test polls for up to 5 s.
        assertTrue(screens.until(() -> logins().size() == 1, Duration.ofSeconds(5)));
        screens.launch(RouterActivity.class, null);
        assertTrue(screens.until(() -> logins().size() == 2, Duration.ofSeconds(5)));
        // The second login carries appId multiTimer, deviceType 2 and channel google; the recorded
        // deviceType is a Double, hence 2.0.
        assertEquals(List.of("multiTimer", 2.0, "google"), List.of(logins().get(1).get("appId"),
                logins().get(1).get("deviceType"), logins().get(1).get("appChannel")));
    }

    @Test
    public void versionCode999StartsWithoutLogin() throws Exception {
        Screens screens = new Screens();
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        // Version code 999 is the one that starts without a login.
        info.versionCode = 999;
        screens.launch(RouterActivity.class, null);
        // There is no event to wait for, so the test runs a fixed second.
        screens.letRun(Duration.ofSeconds(1));
        assertEquals("", PreferenceStore.getString("device_id", "")); // a login keeps the id first
        // With an ordinary version code the next launch logs in, and the newly stored id matches
        // exactly one login.
        info.versionCode = 1;
        screens.launch(RouterActivity.class, null);
        assertTrue(screens.until(() -> logins().size() == 1, Duration.ofSeconds(5)));
    }
}
