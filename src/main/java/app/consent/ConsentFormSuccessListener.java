/*
 * Callback that receives the loaded form, typed as SyncListener, once loading succeeds.
 */
package app.consent;

public interface ConsentFormSuccessListener {
    void onConsentFormLoadSuccess(SyncListener consentForm);
}
