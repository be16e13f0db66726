/*
 * A one-shot layout listener that places a popup layout beside an anchor image once the layout's
 * width is known. It uses an anchor location captured beforehand, then moves the overlay's more
 * icon to the same coordinates.
 */
package app.timer.ui;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import util.ViewUtils;

public final class PositionAligner implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View anchor;
    public final LinearLayout layout;
    public final int[] location;
    public final TimerFullscreenFragment owner;

    public PositionAligner(LinearLayout linearLayout, int[] iArr, ImageView imageView, TimerFullscreenFragment timerFullscreenFragment) {
        this.layout = linearLayout;
        this.location = iArr;
        this.anchor = imageView;
        this.owner = timerFullscreenFragment;
    }

    @Override
    public final void onGlobalLayout() {
        View view = this.layout;
        // Removed first so this positioning runs once, on the first layout pass after
        // registration.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Place the layout to the left of and below the anchor, overlapping it by 12dp
        float width = (this.location[0] - view.getWidth()) + ViewUtils.dpToPx(12);
        int[] iArr = this.location;
        // Example: location (300, 100), layout width 200, anchor height 48 and 12dp = 36px give x
        // = 300 - 200 + 36 = 136 and y = 100 + 48 - 36 = 112.
        float height = iArr[1] + this.anchor.getHeight();

        float y = height - ViewUtils.dpToPx(12);
        view.setX(width);
        view.setY(y);
        TimerFullscreenFragment timerFullscreenFragment = this.owner;
        ImageView ivMore = timerFullscreenFragment.getOverlayBinding().ivMore;
        ivMore.setX(width);
        ivMore.setY(y);
    }
}
