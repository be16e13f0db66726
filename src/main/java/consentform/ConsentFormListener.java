/*
 * Links a successful consent-info update to the UMP form step. The library loads and shows the
 * form only when one is required. The dismissal listener hears the outcome in both cases.
 */
package consentform;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Success listener of the home screen's consent information update (kind 1, the only one built):
 * shows the consent form when one is required, and hands its outcome to the gathering callback.
 */
public final class ConsentFormListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final int kind;
    public final Activity activity;
    public final ConsentForm.OnConsentFormDismissedListener callback;

    public ConsentFormListener(int kind, Activity activity, ConsentForm.OnConsentFormDismissedListener callback) {
        this.kind = kind;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        // The activity hosts the form, and callback receives a null error on success or the
        // FormError on failure.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this.activity, this.callback);
    }
}
