/*
 * A RecyclerView created with its TimerSelectView's context; setScrollRange jumps straight to a
 * position of the repeated list through scrollToPosition, without animating.
 */
package k2;

import androidx.recyclerview.widget.RecyclerView;

import com.dev.timerthread.ui.view.TimerSelectView;

/**
 * One number wheel of TimerSelectView: a list of numbers repeated over and over, so that it can
 * be turned either way.
 */
public final class WheelRecyclerView extends RecyclerView {
    /**
     * The TimerSelectView that owns this wheel.
     */
    public final TimerSelectView this$0;

    public WheelRecyclerView(TimerSelectView selectView) {
        super(selectView.getContext());
        this.this$0 = selectView;
    }

    /**
     * Starts the wheel at the given position of its repeated list. TimerSelectView passes the
     * last item of the middle repetition, so the item below it, the list's first value, is the one
     * in the centre and matching the view's starting value.
     */
    public final void setScrollRange(int position) {
        scrollToPosition(position);
    }
}
