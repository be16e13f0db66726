/*
 * Reacts to the full-screen lifecycle of one shown app-open ad. Dismissal and show failure both
 * clear the manager's cached ad and isShowing flag, then call loadAd with the stored activity and
 * unit id, so the next ad is fetched right away. A successful show only logs.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import appopen.AppOpenCallback;
import debug.DebugFlags;
import kotlin.jvm.internal.Intrinsics;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback
{
    public final AppOpenAdManager manager;
    public final AppOpenCallback callback;
    public final Activity activity;
    public final String unitId;

    public AppOpenFullScreenCallback(AppOpenAdManager manager, AppOpenCallback callback, Activity activity, String unitId)
    {
        this.manager = manager;
        this.callback = callback;
        this.activity = activity;
        this.unitId = unitId;
    }

    @Override
    public void onAdDismissedFullScreenContent()
    {
        Log.d("AdsDebug", "Ad dismissed fullscreen content.");
        // appOpenAd must be cleared before the reload, because loadAd skips the request while an
        // ad is still cached.
        this.manager.appOpenAd = null;
        this.manager.isShowing = false;
        // getClass() here only forces a null check: a null callback throws NullPointerException
        // before the reload runs.
        this.callback.getClass();
        this.manager.loadAd(this.activity, this.unitId);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError)
    {
        Intrinsics.checkNotNullParameter(adError, "adError");
        if (DebugFlags.enabled)
        {
            String msg = "openApp.ad failed2Show: " + adError.getMessage();
            Intrinsics.checkNotNullParameter(msg, "msg");
            Log.d("AdsDebug", msg);
        }

        // This takes the same reset-and-reload path as dismissal, so a failed show does not leave
        // a stale ad that would block loading.
        this.manager.appOpenAd = null;
        this.manager.isShowing = false;
        this.callback.getClass();
        this.manager.loadAd(this.activity, this.unitId);
    }

    @Override
    public void onAdShowedFullScreenContent()
    {
        Log.d("AdsDebug", "Ad showed fullscreen content.");
    }
}
