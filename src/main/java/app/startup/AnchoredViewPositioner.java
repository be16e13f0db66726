/*
 * Positions a LinearLayout after layout, when its width is known. On its first global layout
 * callback it unregisters itself and moves the layout so its right edge meets the stored point,
 * lowered by the height of the activity's lyAction view.
 */
package app.startup;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.dev.timerthread.ui.activity.TimerHomeActivity;

import databinding.TimerScreenBinding;

public final class AnchoredViewPositioner implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TimerHomeActivity activity;

    public final LinearLayout layout;
    public final int[] location;

    public AnchoredViewPositioner(
            LinearLayout linearLayout,
            int[] location,
            TimerHomeActivity timerHomeActivity) {
        this.layout = linearLayout;
        this.location = location;
        this.activity = timerHomeActivity;
    }

    @Override
    public final void onGlobalLayout() {
        LinearLayout linearLayout = this.layout;
        linearLayout.getWidth();
        // Removing the listener first makes the placement run once rather than on every later
        // layout pass.
        linearLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int[] location = this.location;
        // Place the layout left of the anchor point, below the header
        linearLayout.setX(location[0] - linearLayout.getWidth());
        linearLayout.setY(
                location[1]
                        + ((TimerScreenBinding) this.activity.getBinding()).lyAction.getHeight());
    }
}
