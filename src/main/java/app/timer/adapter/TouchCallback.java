/*
 * Drives drag-to-reorder for TimerListAdapter's rows through ItemTouchHelper. During a drag,
 * onChildDraw lifts the row above its siblings and moves it by the drag offset. onMove reorders
 * both the adapter's timerList and the view model's published list. clearView restores elevation
 * and translation, which are carried from onChildDraw in a view tag. Past the list's edge,
 * interpolateOutOfBoundsScroll uses getScrollAmount for each auto-scroll step.
 */
package app.timer.adapter;

import android.view.View;

import android.graphics.Canvas;
import androidx.core.view.ViewCompat;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.time.multiple.timer.R;

import kotlin.jvm.internal.Intrinsics;

public final class TouchCallback extends ItemTouchHelper.Callback {
    /**
     * getScrollAmount scales the step by elapsed time with this one and by overshoot with
     * DISTANCE_INTERPOLATOR.
     */
    public static final v0.c_2 TIME_INTERPOLATOR = new v0.c_2(1);
    public static final v0.c_2 DISTANCE_INTERPOLATOR = new v0.c_2(2);
    public final TimerListAdapter adapter;

    /**
     * -1 means not yet read; getScrollAmount loads it from dimension resources on first use and
     * keeps it.
     */
    public int maxDragScrollPerFrame;

    public TouchCallback(TimerListAdapter adapter) {
        maxDragScrollPerFrame = -1;
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        recyclerView.getLayoutDirection();
        // drag in all four directions, no swipe
        return 983055;
    }

    /**
     * Raises the row once per drag: the tag is null until the first active frame stores the old
     * elevation, so later frames only translate. The new elevation is one above the highest other
     * child; siblings at 0 and 4 give 5.
     */
    public static void onChildDraw(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {
        View itemView = viewHolder.itemView;
        if (isCurrentlyActive && itemView.getTag(R.id.item_touch_helper_previous_elevation) == null) {
            Float previousElevation = ViewCompat.getElevation(itemView);
            int childCount = recyclerView.getChildCount();
            float maxElevation = 0.0F;
            for (int i = 0; i < childCount; i++) {
                View child = recyclerView.getChildAt(i);
                if (child != itemView) {
                    float elevation = ViewCompat.getElevation(child);
                    if (elevation > maxElevation) {
                        maxElevation = elevation;
                    }
                }
            }
            ViewCompat.setElevation(itemView, maxElevation + 1.0F);
            itemView.setTag(R.id.item_touch_helper_previous_elevation, previousElevation);
        }
        itemView.setTranslationX(dX);
        itemView.setTranslationY(dY);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        View itemView = viewHolder.itemView;
        Object tag = itemView.getTag(R.id.item_touch_helper_previous_elevation);
        if (tag instanceof Float) {
            float previousElevation = (Float) tag;
            ViewCompat.setElevation(itemView, previousElevation);
        }
        // Clearing the tag lets the next drag save a fresh elevation.
        itemView.setTag(R.id.item_touch_helper_previous_elevation, null);
        itemView.setTranslationX(0.0F);
        itemView.setTranslationY(0.0F);
        if (!recyclerView.isComputingLayout()) {
            adapter.getClass();
            itemView.setScaleX(1.0F);
            itemView.setScaleY(1.0F);
        }
    }

    /**
     * The step grows with the overshoot as a share of the row's size, capped at 1, and with time
     * over the first 2000 ms. For viewSize 200 and overshoot -50, the ratio is 0.25 and the
     * direction is -1; at 1000 ms timeRatio is 0.5. Both interpolator outputs multiply -maxScroll.
     * A result truncated to 0 becomes 1 or -1 by the overshoot's sign, so each call scrolls at
     * least one pixel.
     */
    public final int getScrollAmount(RecyclerView recyclerView, int viewSize, int viewSizeOutOfBounds, long msSinceStartScroll) {
        if (maxDragScrollPerFrame == -1) {
            maxDragScrollPerFrame = recyclerView.getResources().getDimensionPixelSize(R.dimen.item_touch_helper_max_drag_scroll_per_frame);
        }
        int maxScroll = maxDragScrollPerFrame;
        int absOutOfBounds = Math.abs(viewSizeOutOfBounds);
        int direction = (int) Math.signum(viewSizeOutOfBounds);
        float outOfBoundsRatio = Math.min(1.0F, absOutOfBounds * 1.0F / viewSize);
        int cappedScroll = (int) (DISTANCE_INTERPOLATOR.getInterpolation(outOfBoundsRatio) * (direction * maxScroll));
        float timeRatio = msSinceStartScroll <= 2000L ? msSinceStartScroll / 2000.0F : 1.0F;
        float scroll = cappedScroll;
        int value = (int) (TIME_INTERPOLATOR.getInterpolation(timeRatio) * scroll);
        if (value == 0) {
            return viewSizeOutOfBounds > 0 ? 1 : -1;
        }
        return value;
    }

    /**
     * Moves the dragged card to the target's place in the adapter's list.
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // getAdapterPosition returns NO_POSITION (-1) while a holder's position is pending, and no
        // move is made then.
        if (from < 0 || to < 0) {
            return false;
        }
        java.util.List list = adapter.timerList;
        // Removing and then adding at to shifts the items in between. For example, moving 1 to 3
        // in A,B,C,D gives A,C,D,B.
        list.add(to, list.remove(from));
        // The view model's list is published again on each start or pause, so it takes the new order too.
        java.util.List shown = (java.util.List) adapter.timerHomeHolder.activity.getViewModel().getRecordsLiveData().getValue();
        // The moved item is reinserted at the same index, clamped to that list's size. If the item
        // was not in that list, nothing is added.
        if (shown != null && shown.remove(list.get(to))) shown.add(Math.min(to, shown.size()), list.get(to));
        adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    /**
     * Drags start on touch down (DragStartListener), not on a long press, which opens the menu.
     */
    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        onChildDraw(recyclerView, viewHolder, dX, dY, isCurrentlyActive);
    }

    @Override
    public int interpolateOutOfBoundsScroll(RecyclerView recyclerView, int viewSize, int viewSizeOutOfBounds, int totalSize, long msSinceStartScroll) {
        return getScrollAmount(recyclerView, viewSize, viewSizeOutOfBounds, msSinceStartScroll);
    }
}
