/*
 * Loads one app-open ad at a time and keeps it in appOpenAd so other code can show it. loadAd
 * starts a request only when ads are enabled, no request is running and no ad is cached. The
 * AppOpenLoadCallback it creates later stores the ad and clears isLoading.
 * AppOpenFullScreenCallback clears appOpenAd and isShowing after the ad closes or fails to show,
 * then calls loadAd again to refill. The three public fields are the state shared with those
 * callbacks.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.security.SecureRandom;
import java.util.Random;

import config.AdsFlags;
import debug.DebugFlags;
import kotlin.jvm.internal.Intrinsics;

public final class AppOpenAdManager
{
    public AppOpenAd appOpenAd;
    public boolean isLoading;
    public boolean isShowing;

    public final void loadAd(final Activity context, final String unitId)
    {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(unitId, "unitId");
        if (!AdsFlags.enabled)
        {
            return;
        }

        if (DebugFlags.enabled)
        {
            String msg = "load app open Ad / isLoading->" + this.isLoading + " / isAdAvailable->" + (this.appOpenAd != null);
            Intrinsics.checkNotNullParameter(msg, "msg");
            Log.d("AdsDebug", msg);
        }

        if (!this.isLoading && AdsFlags.enabled && this.appOpenAd == null)
        {
            // random tag that marks this request in the logs
            Random rnd = new SecureRandom();
            StringBuilder sb = new StringBuilder(3);

            for (int i = 0; i < 3; i++)
            {
                // The alphabet has 62 characters, so nextInt(62) covers every index from 0 to 61.
                // Three picks give 62^3 = 238328 possible tags.
                sb.append("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".charAt(rnd.nextInt(62)));
            }

            final String tempId = sb.toString();

            Intrinsics.checkNotNullExpressionValue(tempId, "toString(...)");

            if (DebugFlags.enabled)
            {
                String msg = "[" + tempId + "] unitId: " + unitId;
                Intrinsics.checkNotNullParameter(msg, "msg");
                Log.d("AdsDebug", msg);
            }

            // The flag is set before the asynchronous load, so a repeat call before the callback
            // arrives is skipped by the check above. Only AppOpenLoadCallback resets it.
            this.isLoading = true;
            AdRequest request = (new AdRequest.Builder()).build();
            Intrinsics.checkNotNullExpressionValue(request, "build(...)");
            AppOpenAd.load(context, unitId, request, 1, new AppOpenLoadCallback(tempId, this));
        }
    }
}
