// Part of the Google Mobile Ads stand-in (the SDK is not served by the registries): what the
// app-open and interstitial stand-ins share. show() logs the activity the ad is shown over, then
// runs the content callback's onAdShowedFullScreenContent and onAdDismissedFullScreenContent on
// the main thread.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public abstract class FullScreenAdStandIn {
    private final String tag;
    private final String description;
    private FullScreenContentCallback fullScreenContentCallback;

    protected FullScreenAdStandIn(String tag, String description) {
        this.tag = tag;
        this.description = description;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        Log.i(tag, description + " shown over " + activity);
        final FullScreenContentCallback callback = this.fullScreenContentCallback;
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdShowedFullScreenContent();
                // Dismissal follows showing at once, with no user action; in the SDK it comes when
                // the user closes the ad.
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
