// Stand-in for Google Mobile Ads' AdapterStatus: the SDK is not served by the registries. The
// stand-in initialisation reports no adapters, so nothing implements it.
package com.google.android.gms.ads.initialization;

/**
 * Lacks the SDK's getInitializationState.
 */
public interface AdapterStatus {
    String getDescription();

    int getLatency();
}
