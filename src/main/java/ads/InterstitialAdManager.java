/*
 * Caches loaded interstitial ads by unit id and shows them with a minimum interval per placement.
 * loadAd skips units that already have a cached ad; otherwise it starts a load whose
 * InterstitialLoadCallback puts the ad into interstitialAds. showAd removes the cached ad for the
 * placement's unit, shows it and records the time in lastShownTimes under the placement name. Each
 * cached ad is shown at most once, because showAd removes it; loading again after a show is left
 * to the caller.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.dev.timerthread.advertising.config.bean.PlacementConfig;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Random;

import callbacks.InterstitialFullScreenCallback;
import config.AdsFlags;
import debug.DebugFlags;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdManager
{
   /**
    * Maps unit id to a loaded InterstitialAd. InterstitialLoadCallback writes entries and showAd
    * removes them one key at a time.
    */
   public final LinkedHashMap interstitialAds;
   /**
    * Maps placement name to the millisecond time of its last show. It is keyed by name, not unit
    * id, so two placements sharing one unit keep separate intervals.
    */
   public final LinkedHashMap lastShownTimes;
   public static InterstitialAdManager instance;

    public InterstitialAdManager()
    {
        this.interstitialAds = new LinkedHashMap();
        this.lastShownTimes = new LinkedHashMap();
    }

    public static void loadAd(InterstitialAdManager manager,Context context,String unitId)
    {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(unitId, "unitId");
        if (AdsFlags.enabled)
        {
            // random tag that marks this request in the logs
            Random rnd = new SecureRandom();
            StringBuilder sb = new StringBuilder(5);

            for (int i = 0; i < 5; i++)
            {
                sb.append("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".charAt(rnd.nextInt(62)));
            }

            final String tempId = sb.toString();
            Intrinsics.checkNotNullExpressionValue(tempId, "toString(...)");
            // A cached ad for this unit means no new request is made. The tag is still drawn so
            // the log line can carry it.
            if (manager.interstitialAds.get(unitId) != null)
            {
                if (DebugFlags.enabled)
                {
                    String msg = "[" + tempId + "] cached";
                    Intrinsics.checkNotNullParameter(msg, "msg");
                    Log.d("AdsDebug", msg);
                }

            }
            else
            {
                if (DebugFlags.enabled)
                {
                    String msg =  "[" + tempId + "] unitId: " + unitId;
                    Intrinsics.checkNotNullParameter(msg, "msg");
                    Log.d("AdsDebug", msg);
                }
                // only the test unit id is requested
                if (Intrinsics.areEqual(unitId, "ca-app-pub-3940256099942544/1033173712"))
                {
                    AdRequest request = (new AdRequest.Builder()).build();
                    Intrinsics.checkNotNullExpressionValue(request, "build(...)");
                    // The callback gets a null result function, so no caller learns whether this
                    // load succeeded.
                    InterstitialAd.load(context, unitId, request, new InterstitialLoadCallback(tempId, unitId, null, manager));
                }

            }
        }
    }

    public static boolean showAd(InterstitialAdManager manager,Activity actContext, final PlacementConfig config, InterstitialFullScreenCallback callback)
    {
        Intrinsics.checkNotNullParameter(actContext, "actContext");
        boolean result = false;
        // A finishing activity gets no ad, and the cached ad stays in the map.
        if (!actContext.isFinishing())
        {
            final String unitId = config.getUnitId();
            Long curTime = (Long) manager.lastShownTimes.get(config.getName());
            boolean isUnitIdEmpty = unitId.length() == 0;
            // An ad is shown only if the unit id is non-empty and the placement was never shown or
            // minInterval seconds have passed. For example, minInterval 30 gives 30000 ms. With
            // the last show at 1000000 and now at 1020000, the gap of 20000 is under 30000, so
            // nothing is shown. At 1031000 the gap of 31000 passes.
            if (!isUnitIdEmpty && (curTime == null || !(System.currentTimeMillis() - curTime < config.getMinInterval() * 1000.0F)))
            {
                // remove both fetches the ad and drops it from the cache, so it cannot be shown
                // twice. If nothing is cached, result stays false and no time is recorded.
                InterstitialAd ad = (InterstitialAd) manager.interstitialAds.remove(unitId);
                if (ad != null)
                {
                    ad.setFullScreenContentCallback(callback);
                    ad.show(actContext);
                    // The time is recorded right after show() is called, not when the ad closes.
                    Long shownAt = System.currentTimeMillis();
                    manager.lastShownTimes.put(config.getName(), shownAt);
                    result = true;
                }
            }
        }

        return result;
    }
}
