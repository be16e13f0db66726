// Stand-in for Facebook SDK internals (facebook-core, not served by the registries), under the R8
// name InitTask's decompiled SDK jobs (kinds 1-16) use: InAppPurchaseActivityLifecycleTracker.
// There is no billing service and no purchase to log.
package d4;

import android.content.Context;

import java.util.ArrayList;

public final class c_2 {
    /** inAppBillingObj. */
    public static Object g;

    private c_2() {
    }

    /** logPurchase. */
    public static void a(Context context, ArrayList<String> purchases, boolean isSubscription) {
    }
}
