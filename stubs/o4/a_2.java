// Stand-in for Facebook SDK internals (facebook-core, not served by the registries), under the R8
// name InitTask's decompiled SDK jobs (kinds 1-16) use: ANRDetector. It reports nothing.
package o4;

import android.app.ActivityManager;

/**
 * Its a does nothing; the SDK reports detected ANRs.
 */
public final class a_2 {
    private a_2() {
    }

    /** checkProcessError. */
    public static void a(ActivityManager am) {
    }
}
