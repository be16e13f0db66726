/*
 * Records whether ads may be requested, plus the DeferredUpdater's state as an int copied at
 * construction. Later changes to that state are not seen here.
 */
package app.consent;

import bottomsheet.DeferredUpdater;

public final class ConsentResult {
    public final boolean canRequestAds;
    public final int statusCode;

    public ConsentResult(boolean canRequestAds, DeferredUpdater deferredUpdater) {
        this.canRequestAds = canRequestAds;
        this.statusCode = deferredUpdater.state;
    }
}
