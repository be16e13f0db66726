// Stand-in for Google Mobile Ads' AppOpenAd: the SDK is not served by the registries. load()
// answers on the main thread through the callback's onAdLoaded with a new ad for the unit;
// show() is FullScreenAdStandIn's.
package com.google.android.gms.ads.appopen;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAdStandIn;

public class AppOpenAd extends FullScreenAdStandIn {
    protected AppOpenAd(String adUnitId) {
        super("AppOpenAd", "app open ad " + adUnitId);
    }

    public static void load(Context context, final String adUnitId, AdRequest request, int orientation, final AppOpenAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Every load succeeds, ignoring request and orientation; onAdFailedToLoad is never
                // called, unlike the SDK.
                loadCallback.onAdLoaded(new AppOpenAd(adUnitId));
            }
        });
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
