/*
 * Adapts a consent-form dismissal into the completion listener given at construction, passing the
 * error object through unchanged.
 */
package ads;

import app.consent.ConsentError;
import consent.ConsentFormDismissedListener;

import listeners.OnConsentGatheringCompleteListener;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentGatheringListener implements ConsentFormDismissedListener
{
    public final OnConsentGatheringCompleteListener listener;

    public ConsentGatheringListener(OnConsentGatheringCompleteListener onConsentGatheringCompleteListener)
    {
        this.listener = onConsentGatheringCompleteListener;
    }

    /**
     * The error is neither checked nor inspected here. The check before the call throws if the
     * stored listener is null.
     */
    public final void onConsentFormDismissed(ConsentError consentError)
    {
        OnConsentGatheringCompleteListener listener = this.listener;
        Intrinsics.checkNotNullParameter(listener, "$onConsentGatheringCompleteListener");
        listener.onComplete(consentError);
    }
}
