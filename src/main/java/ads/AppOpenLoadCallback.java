/*
 * Receives the result of one AppOpenAdManager.loadAd request and writes it back into that
 * manager's shared fields. Those fields decide whether the next loadAd call starts a new request.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import debug.DebugFlags;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reports one app-open load back to its owner. requestTag is the short log tag AppOpenAdManager
 * gave the request.
 */
public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback
{
    public final String requestTag;
    public final AppOpenAdManager owner;

    public AppOpenLoadCallback(String requestTag, AppOpenAdManager owner)
    {
        this.requestTag = requestTag;
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad)
    {
        Intrinsics.checkNotNullParameter(ad, "ad");
        if (DebugFlags.enabled)
        {
            String msg = "[" + this.requestTag + "] Ad was loaded.";
            Intrinsics.checkNotNullParameter(msg, "msg");
            Log.d("AdsDebug", msg);
        }

        // The ad is stored and then isLoading is cleared. Together these writes make the next
        // loadAd see a cached ad and skip.
        this.owner.appOpenAd = ad;
        this.owner.isLoading = false;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError)
    {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        if (DebugFlags.enabled)
        {
            String msg = "[" + this.requestTag + "] failed2Load: " + loadAdError.getMessage();
            Intrinsics.checkNotNullParameter(msg, "msg");
            Log.d("AdsDebug", msg);
        }

        // On failure appOpenAd stays null and only isLoading is reset, so the next loadAd call
        // issues a fresh request. Nothing retries automatically from here.
        this.owner.isLoading = false;
    }
}
