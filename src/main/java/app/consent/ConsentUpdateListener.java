/*
 * Callback that receives a ConsentError when a consent information update fails.
 */
package app.consent;

public interface ConsentUpdateListener {
    void onConsentInfoUpdateFailure(ConsentError consentError);
}
