/*
 * Carries the context of one interstitial load request from InterstitialAdManager.loadAd to its
 * asynchronous result. It writes into the same interstitialAds map that the manager reads in
 * showAd.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import debug.DebugFlags;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles one interstitial load. It caches the ad under unitId and reports the outcome to the
 * optional callback. requestTag is only a log tag.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback
{
    public final String requestTag;
    public final String unitId;
    /**
     * Takes a Boolean and may be null, as when InterstitialAdManager.loadAd passes null; results
     * are then only logged.
     */
    public final Function1 callback;
    public final InterstitialAdManager manager;

    public InterstitialLoadCallback(String requestTag, String unitId, Function1 callback, InterstitialAdManager manager)
    {
        this.requestTag = requestTag;
        this.unitId = unitId;
        this.callback = callback;
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd)
    {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        if (DebugFlags.enabled)
        {
           String msg =  "[" + this.requestTag + "] Ad was cached.";
            Intrinsics.checkNotNullParameter(msg, "msg");
            Log.d("AdsDebug", msg);
        }

        // put replaces any ad already cached under this unit id, so the latest load wins. loadAd
        // skips units that are already cached, but two loads started before either finishes both
        // end here.
        this.manager.interstitialAds.put(this.unitId, interstitialAd);
        Function1 callback = this.callback;

        if (callback != null)
        {
            callback.invoke(Boolean.TRUE);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError)
    {
        Intrinsics.checkNotNullParameter(adError, "adError");
        if (DebugFlags.enabled)
        {
            String msg = "[" + this.requestTag + "] cache error: " + this.unitId + "\n" + adError;
            Intrinsics.checkNotNullParameter(msg, "msg");
            Log.d("AdsDebug", msg);
        }

        // A failure leaves the map untouched, so any ad already cached for this unit stays
        // available. Nothing retries from here.
        Function1 callback = this.callback;
        if (callback != null)
        {
            callback.invoke(Boolean.FALSE);
        }
    }
}
