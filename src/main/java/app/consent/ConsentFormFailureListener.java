/*
 * Callback that receives a ConsentError when a consent form fails to load.
 */
package app.consent;

public interface ConsentFormFailureListener {
    void onConsentFormLoadFailure(ConsentError consentError);
}
