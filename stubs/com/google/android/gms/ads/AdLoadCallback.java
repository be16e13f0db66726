// Stand-in for Google Mobile Ads' AdLoadCallback: the SDK is not served by the registries. The
// stand-in ads report each load through onAdLoaded.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
