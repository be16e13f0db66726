// Renamed UMP ConsentForm.OnConsentFormDismissedListener, as ads.ConsentGatheringListener names
// it (taking app.consent.ConsentError, the copied FormError): UMP is not served by the registries.
package consent;

import app.consent.ConsentError;

public interface ConsentFormDismissedListener {
    void onConsentFormDismissed(ConsentError consentError);
}
