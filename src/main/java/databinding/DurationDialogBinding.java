/*
 * Holds the three views of the duration dialog under its ConstraintLayout root. There is no
 * inflate or bind here, so a binding only exists when the views are passed to the constructor.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dev.timerthread.ui.view.TimerSelectView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of d_select_timer_duration: the hour/minute/second wheels of DurationDialog with
 * its close and confirm buttons. DurationDialog looks the views up itself.
 */
public final class DurationDialogBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView btnClose;
    public final TextView btnPositive;
    /**
     * TimerSelectView is the app's own view class, not a platform widget.
     */
    public final TimerSelectView timerSelectorView;

    /**
     * The root is kept private and is reached only through getRoot.
     */
    public DurationDialogBinding(ConstraintLayout rootView, ImageView btnClose, TextView btnPositive,
            TimerSelectView timerSelectorView) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnPositive = btnPositive;
        this.timerSelectorView = timerSelectorView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
