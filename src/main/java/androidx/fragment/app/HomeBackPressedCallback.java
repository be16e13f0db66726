/*
 * The callback is registered enabled, so it intercepts every back press and closes only the
 * topmost open layer, one layer per press. When nothing is open it disables itself and
 * re-dispatches the press, so the next callback or the default handling runs. It then enables
 * itself again, so later presses are intercepted once more.
 */
package androidx.fragment.app;

import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.MutableLiveData;

import com.dev.timerthread.ui.activity.TimerHomeActivity;

/**
 * The home screen's back handling (the app's own class under an R8 name in a library package).
 * Back closes, in this order, the single-timer view, the timer menu, the action panel and edit
 * mode; with none of them open it leaves the screen as usual.
 */
public final class HomeBackPressedCallback extends OnBackPressedCallback {
    public final TimerHomeActivity activity;

    public HomeBackPressedCallback(TimerHomeActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        TimerHomeActivity home = this.activity;
        Fragment singleView = home.findFragment("SINGLE_VIEW");
        // A fragment found by tag but not added counts as closed, and the press falls through to
        // the panels.
        if (singleView != null && singleView.isAdded()) {
            home.removeFragment("SINGLE_VIEW");
        } else if (isShown(home.getTimerMenu().root)) {
            home.getTimerMenu().root.setVisibility(View.GONE);
        } else if (isShown(home.getHomeMenu().root)) {
            home.getHomeMenu().root.setVisibility(View.GONE);
        } else if (Boolean.TRUE.equals(((MutableLiveData) home.getViewModel().editBoardState.getValue()).getValue())) {
            ((MutableLiveData) home.getViewModel().editBoardState.getValue()).setValue(Boolean.FALSE);
        } else {
            // Without disabling first, onBackPressed would dispatch to this same callback again
            // and recurse without end.
            setEnabled(false);
            home.getOnBackPressedDispatcher().onBackPressed();
            setEnabled(true);
        }
    }

    private static boolean isShown(View panel) {
        // A panel counts as open only when it is attached to a parent and VISIBLE; INVISIBLE, GONE
        // or detached panels are passed over.
        return panel.getParent() != null && panel.getVisibility() == View.VISIBLE;
    }
}
