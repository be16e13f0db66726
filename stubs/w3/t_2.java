// Stand-in for Facebook SDK internals (facebook-core, not served by the registries), under the R8
// name InitTask's decompiled SDK jobs (kinds 1-16) use: FacebookSdk. The application context is
// the running MyApp; no Facebook application id is configured.
package w3;

import android.content.Context;

import com.dev.timerthread.MyApp;

public final class t_2 {
    private t_2() {
    }

    /** getApplicationContext. */
    public static Context a() {
        return MyApp.instance;
    }

    /** getApplicationId. */
    public static String b() {
        // Always null; FacebookSdk returns the configured id after initialisation.
        return null;
    }
}
