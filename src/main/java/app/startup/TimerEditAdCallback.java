/*
 * Interstitial ad callback for the timer edit screen. Whether the ad is dismissed or fails to
 * show, it runs the base handling and then goes back for kind 0, or saves the timer through
 * saveTimer for any other kind.
 */
package app.startup;

import com.dev.timerthread.ui.activity.TimerEditActivity;
import com.google.android.gms.ads.AdError;

import callbacks.InterstitialFullScreenCallback;

public final class TimerEditAdCallback extends InterstitialFullScreenCallback {
    public final int kind;
    public final TimerEditActivity activity;

    public TimerEditAdCallback(TimerEditActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch(this.kind) {
        case 0:
            super.onAdDismissedFullScreenContent();
            this.activity.onBackPressed();
            return;
        default:
            super.onAdDismissedFullScreenContent();
            // Saving waits until the ad is gone, so a failed ad still leads to the save through
            // the matching branch below.
            TimerEditActivity.saveTimer(this.activity);
            return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch(this.kind) {
        case 0:
            super.onAdFailedToShowFullScreenContent(adError);
            this.activity.onBackPressed();
            return;
        default:
            super.onAdFailedToShowFullScreenContent(adError);
            TimerEditActivity.saveTimer(this.activity);
            return;
        }
    }
}
