/*
 * A null consentError means gathering ended without an error.
 */
package listeners;

import app.consent.ConsentError;

/**
 * Told when consent gathering is over, with the error that ended it or null.
 */
public interface OnConsentGatheringCompleteListener {
    void onComplete(ConsentError consentError);
}
