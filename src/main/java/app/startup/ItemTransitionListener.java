/*
 * Places a popup LinearLayout beside an anchor view and lifts the selected list item into an
 * overlay. On its first global layout callback, when the layout's size is known, it unregisters
 * itself. It then positions the layout from the anchor's stored screen location so it opens toward
 * the screen centre. It looks up the ViewHolder at the activity's pendingPosition, and if one is
 * attached, moves its item view from rvTimers into the overlay container at the same screen
 * coordinates and fades it in.
 */
package app.startup;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dev.timerthread.ui.activity.TimerHomeActivity;

import util.ViewUtils;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import databinding.TimerScreenBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ItemTransitionListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View anchor;
    public final TimerHomeActivity activity;
    public final LinearLayout layout;
    public final int[] location;
    public final int[] screenSize;


    public ItemTransitionListener(LinearLayout linearLayout,
                                  int[] location,
                                  int[] screenSize,
                                  View view,
                                  TimerHomeActivity timerHomeActivity) {
        this.layout = linearLayout;
        this.location = location;
        this.screenSize = screenSize;
        this.anchor = view;
        this.activity = timerHomeActivity;
    }

    @Override
    public final void onGlobalLayout() {
        LinearLayout linearLayout = this.layout;
        // Unregistering first limits the positioning and the item move to one run per
        // registration.
        linearLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int[] location = this.location;
        // Open towards the screen centre, depending on which half the anchor is in
        linearLayout.setX(
                location[0]
                        + (location[0] < screenSize[0] / 2 ? linearLayout.getWidth() : -linearLayout.getWidth()) / 2);
        // In the top half the layout sits below the anchor, offset by the anchor's height; in the
        // bottom half it sits above the anchor, offset by its own height.
        linearLayout.setY(
                location[1]
                        + (location[1] < screenSize[1] / 2 ? anchor.getHeight() : -linearLayout.getHeight()));
        final TimerHomeActivity timerHomeActivity = this.activity;
        int position = timerHomeActivity.pendingPosition;
        RecyclerView recyclerView = ((TimerScreenBinding) timerHomeActivity.getBinding()).rvTimers;
        ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        // findViewHolderForAdapterPosition returns null when the item at pendingPosition is not
        // laid out, and then only the popup is positioned.
        if (holder != null) {
            // Move the item view from the list into the overlay at the same screen position and fade it in
            final View adapterItem = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(adapterItem, "itemView");
            final int[] itemLocation = ViewUtils.getLocationOnScreen(adapterItem);
            ((TimerScreenBinding) timerHomeActivity.getBinding()).rvTimers.removeView(adapterItem);
            final FrameLayout overlay = timerHomeActivity.getOverlayBinding().lyItemContainer;
            overlay.setAlpha(0.0f);
            overlay.setX(itemLocation[0]);
            overlay.setY(itemLocation[1]);
            overlay.setLayoutParams(new FrameLayout.LayoutParams(adapterItem.getWidth(), adapterItem.getHeight()));
            overlay.removeAllViews();
            overlay.addView(adapterItem);
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(overlay, "alpha", 0.0f, 1.0f);
            ofFloat.setDuration(300L);
            ofFloat.setStartDelay(100L);
            ofFloat.start();
        }
    }
}
