/*
 * Holds typed references to the single-timer screen's back, more, reset and start/pause buttons,
 * its TimerView and its title. It has no inflate or bind method, so the caller must find each view
 * in one ConstraintLayout tree and pass it in; getRoot then returns that tree's root for
 * attaching.
 */
package app.timer.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dev.timerthread.ui.view.TimerView;

/**
 * View binding of f_timer_fullscreen, the single-timer view (TimerFullscreenFragment looks the
 * views up itself).
 */
public final class TimerFullscreenBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView btnBack;
    public final ImageView btnMore;
    public final ImageView btnReset;
    public final ImageView btnStartPause;
    public final TimerView timerView;
    public final TextView tvTitle;

    public TimerFullscreenBinding(ConstraintLayout rootView, ImageView btnBack, ImageView btnMore, ImageView btnReset,
                                  ImageView btnStartPause, TimerView timerView, TextView tvTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnMore = btnMore;
        this.btnReset = btnReset;
        this.btnStartPause = btnStartPause;
        this.timerView = timerView;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
