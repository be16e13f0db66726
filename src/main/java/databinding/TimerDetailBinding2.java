/*
 * Binds the inside of a timer card under a ConstraintLayout root: an icon, a progress view and
 * three texts. The constructor fills the second set of names from the first, so each pair points
 * to one view. A change made through either name shows on the same widget.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dev.timerthread.ui.view.PSVDemoView;

/**
 * View binding of layout_timer_view_detail, the inside of a TimerView. The card and countdown code
 * read the same views under second names: tvName = tvTitle, timeText = tvTime,
 * statusText = tvStatus, progressView = psvDemo.
 */
public final class TimerDetailBinding2 implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivIcon;
    public final PSVDemoView psvDemo;
    public final TextView tvStatus;
    public final TextView tvTime;
    public final TextView tvTitle;
    public final TextView tvName;
    public final TextView timeText;
    public final TextView statusText;
    public final PSVDemoView progressView;

    /**
     * No inflate or bind is defined, so the caller passes the five views, and the four alias
     * fields need no arguments of their own.
     */
    public TimerDetailBinding2(ConstraintLayout rootView, ImageView ivIcon, PSVDemoView psvDemo,
                               TextView tvStatus, TextView tvTime, TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.psvDemo = psvDemo;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvName = tvTitle;
        this.timeText = tvTime;
        this.statusText = tvStatus;
        this.progressView = psvDemo;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
