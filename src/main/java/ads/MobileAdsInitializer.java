/*
 * A static-only forwarder: the private constructor blocks instances, and initialize passes the
 * callback unchanged to MobileAdsManager.initialize.
 */
package ads;

import kotlin.jvm.functions.Function0;

/**
 * Name under which the home screen starts the Mobile Ads SDK: MobileAdsManager.initialize.
 */
public final class MobileAdsInitializer {
    private MobileAdsInitializer() {
    }

    public static void initialize(Function0 callback) {
        MobileAdsManager.initialize(callback);
    }
}
