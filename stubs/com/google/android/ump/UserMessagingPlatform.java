// Stand-in for Google's consent SDK (UMP) UserMessagingPlatform: the SDK is not served by the
// registries. No consent form is ever required, so loadAndShowConsentFormIfRequired reports
// completion with no error at once.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public class UserMessagingPlatform {
    private static ConsentInformation consentInformation;

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new ConsentInformation();
        }
        return consentInformation;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        // Calls back at once with no form; the SDK may show one first.
        listener.onConsentFormDismissed(null);
    }
}
