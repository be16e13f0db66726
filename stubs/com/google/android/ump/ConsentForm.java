// Stand-in for Google's consent SDK (UMP) ConsentForm: the SDK is not served by the registries.
// Only its dismissal listener type is used; the stand-in never shows a form.
package com.google.android.ump;

/**
 * Lacks the SDK's show method.
 */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
