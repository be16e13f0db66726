/*
 * Runnable that opens the consent form for the given activity, but only when the activity's
 * consentReady flag is set; otherwise it does nothing.
 */
package app.startup;

import com.dev.timerthread.ui.activity.TimerHomeActivity;

import util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentCheckRunnable implements Runnable {
    public final int kind;
    public final TimerHomeActivity activity;

    public ConsentCheckRunnable(TimerHomeActivity timerHomeActivity, int kind) {
        this.kind = kind;
        this.activity = timerHomeActivity;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        TimerHomeActivity timerHomeActivity = this.activity;
        // Both values of kind run the same check, so kind 0 and any other value behave
        // identically.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(timerHomeActivity, "$this_gatherConsent");
                // consentReady is read through get() here, so the decision uses its value when the
                // runnable runs, not when it was built.
                if (timerHomeActivity.consentReady.get()) {
                    ViewUtils.showConsentForm(timerHomeActivity);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(timerHomeActivity, "$this_gatherConsent");
                if (timerHomeActivity.consentReady.get()) {
                    ViewUtils.showConsentForm(timerHomeActivity);
                    return;
                }
                return;
        }
    }
}
