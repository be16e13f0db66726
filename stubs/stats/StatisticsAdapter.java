// Stand-in for the Facebook SDK's FacebookSdk.getApplicationContext (not served), used only by the
// library copy app/billing/BillingServiceConnection. Nothing in the app initialises the SDK, so
// there is no context until one is set.
package stats;

import android.content.Context;

public final class StatisticsAdapter {
    public static Context applicationContext;

    private StatisticsAdapter() {
    }

    /**
     * Gives null before a set, unlike FacebookSdk, which throws when uninitialised.
     */
    public static Context getApplicationContext() {
        return applicationContext;
    }
}
