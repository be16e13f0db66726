/*
 * Joins two paths into one completion step that may start the Mobile Ads SDK: the
 * consent-information failure and the form dismissal. One class covers both roles, and kind
 * chooses between them. A kind-1 instance only forwards to the kind-2 instance it wraps, so both
 * paths end in the same canRequestAds check.
 */
package consent;

import android.app.Activity;
import android.util.Log;

import androidx.work.AppCompanion;

import ads.ConsentManager;
import ads.MobileAdsManager;

import app.provider.ComponentFactory;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import debug.DebugFlags;

/**
 * The home screen's consent-gathering callbacks. Kind 2, built on the home activity, is the
 * completion: it logs the error, if any, when debugging, and starts the Mobile Ads SDK when ads
 * may now be requested. Kind 1, built over a kind 2 callback, is the failure listener of the
 * consent information update and completes the gathering with that error.
 */
public final class ConsentCallback implements ConsentInformation.OnConsentInfoUpdateFailureListener, ConsentForm.OnConsentFormDismissedListener {
    /**
     * Either the home Activity (kind 2) or another ConsentCallback (kind 1);
     * onConsentFormDismissed casts it according to kind.
     */
    public final Object target;
    public final int kind;

    public ConsentCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        // An update failure ends the gathering just as a dismissed form does, so the same ads
        // check still runs.
        onConsentFormDismissed(formError);
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        switch (this.kind) {
            case 1:
                ((ConsentCallback) this.target).onConsentFormDismissed(formError);
                return;
            // Every kind other than 1 lands here and casts target to Activity, so a non-Activity
            // target throws ClassCastException.
            default:
                Activity activity = (Activity) this.target;
                if (DebugFlags.enabled && formError != null) {
                    Log.d("AdsDebug", "gatherConsent error " + formError.getErrorCode() + ": " + formError.getMessage());
                }
                // This check also runs after an error, so ads still start whenever the consent
                // information allows requests.
                if (ConsentManager.Companion.getInstance(activity).consentInformation.canRequestAds()) {
                    AppCompanion.getMobileAdsManager();
                    MobileAdsManager.initialize(ComponentFactory.ADS_INIT_CALLBACK);
                }
                return;
        }
    }
}
