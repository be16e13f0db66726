/*
 * Interstitial ad callback that, once the ad is dismissed or fails to show, runs the base handling
 * and then continues the navigation the ad interrupted. Kind 0 goes back from the template screen,
 * and kind 1 opens the add timer screen and closes the template screen. Any other kind goes back
 * from the statistics screen. Both callbacks do the same thing for a given kind.
 */
package app.startup;

import com.dev.timerthread.ui.activity.AddTimerActivity;
import com.dev.timerthread.ui.activity.StatisticsActivity;
import com.dev.timerthread.ui.activity.TemplateActivity;
import com.google.android.gms.ads.AdError;

import callbacks.InterstitialFullScreenCallback;

public final class TemplateAdCallback extends InterstitialFullScreenCallback {
    public final int kind;
    /**
     * Held as the shared base type and cast per kind, so the activity passed must match its kind
     * or the cast throws ClassCastException.
     */
    public final ViewBindingActivity activity;

    public TemplateAdCallback(ViewBindingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch(this.kind) {
        case 0:
            super.onAdDismissedFullScreenContent();
            ((TemplateActivity) this.activity).onBackPressed();
            return;
        case 1:
            super.onAdDismissedFullScreenContent();
            TemplateActivity templateActivity = (TemplateActivity) this.activity;
            // Starts the next screen before finishing this one, so the template activity is still
            // alive when it launches AddTimerActivity.
            AddTimerActivity.Companion.E(templateActivity);
            templateActivity.finish();
            return;
        default:
            super.onAdDismissedFullScreenContent();
            ((StatisticsActivity) this.activity).onBackPressed();
            return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch(this.kind) {
        case 0:
            super.onAdFailedToShowFullScreenContent(adError);
            ((TemplateActivity) this.activity).onBackPressed();
            return;
        case 1:
            super.onAdFailedToShowFullScreenContent(adError);
            TemplateActivity templateActivity = (TemplateActivity) this.activity;
            AddTimerActivity.Companion.E(templateActivity);
            templateActivity.finish();
            return;
        default:
            super.onAdFailedToShowFullScreenContent(adError);
            ((StatisticsActivity) this.activity).onBackPressed();
            return;
        }
    }
}
