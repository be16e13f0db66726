// Stand-in for Google Mobile Ads' InterstitialAd: the SDK is not served by the registries. load()
// answers on the main thread through the callback's onAdLoaded with a new ad for the unit;
// show() is FullScreenAdStandIn's.
package com.google.android.gms.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAdStandIn;

public class InterstitialAd extends FullScreenAdStandIn {
    protected InterstitialAd(String adUnitId) {
        super("InterstitialAd", "interstitial ad " + adUnitId);
    }

    public static void load(Context context, final String adUnitId, AdRequest request, final InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Every load succeeds and the request is ignored; onAdFailedToLoad is never
                // called, unlike the SDK.
                loadCallback.onAdLoaded(new InterstitialAd(adUnitId));
            }
        });
    }
}
