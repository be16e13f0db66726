package app.timer.adapter;

import android.view.View;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.time.multiple.timer.R;

import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;
import n0.i0_2;
import n0.u0_2;

import u1.k1_2;

/**
 * Drag behavior for the timer list: lifts the dragged row, restores it on release, and sets the
 * auto-scroll speed near the edges.
 */
public final class TouchCallback extends ItemTouchHelper.Callback {
    public static final v0.c_2 TIME_INTERPOLATOR = new v0.c_2(1);
    public static final v0.c_2 DISTANCE_INTERPOLATOR = new v0.c_2(2);
    public final TimerListAdapter touchHelper;

    /**
     * -1 means not read yet. It is loaded on the first getScrollAmount call, which has resources
     * available.
     */
    public int maxDragScrollPerFrame;

    public TouchCallback(TimerListAdapter adapter) {
        maxDragScrollPerFrame = -1;
        touchHelper = adapter;
    }

    public static int getMovementFlags(RecyclerView recyclerView, k1_2 viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        WeakHashMap weakHashMap = u0_2.a;
        recyclerView.getLayoutDirection();
        // drag in all four directions, no swipe
        return 983055;
    }

    /**
     * Lifts the dragged row once per drag, to just above the highest sibling: siblings at 2 and 4
     * put it at 5. The tag holds the original elevation and also marks the row as already lifted,
     * so later frames skip the loop.
     */
    public static void onChildDraw(RecyclerView recyclerView, k1_2 viewHolder, float dX, float dY, boolean isCurrentlyActive) {
        View itemView = viewHolder.a;
        if (isCurrentlyActive && itemView.getTag(R.id.item_touch_helper_previous_elevation) == null) {
            WeakHashMap weakHashMap = u0_2.a;
            Float previousElevation = i0_2.i(itemView);
            int childCount = recyclerView.getChildCount();
            float maxElevation = 0.0F;
            for (int i = 0; i < childCount; i++) {
                View child = recyclerView.getChildAt(i);
                if (child != itemView) {
                    WeakHashMap weakHashMap2 = u0_2.a;
                    float elevation = i0_2.i(child);
                    if (elevation > maxElevation) {
                        maxElevation = elevation;
                    }
                }
            }
            i0_2.s(itemView, maxElevation + 1.0F);
            itemView.setTag(R.id.item_touch_helper_previous_elevation, previousElevation);
        }
        itemView.setTranslationX(dX);
        itemView.setTranslationY(dY);
    }

    /**
     * Restores elevation only if the tag holds a Float. The tag is then cleared so the next drag
     * lifts the row again. Translation is reset unconditionally.
     */
    public final void clearView(RecyclerView recyclerView, k1_2 viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        View itemView = viewHolder.a;
        Object tag = itemView.getTag(R.id.item_touch_helper_previous_elevation);
        if (tag instanceof Float) {
            float previousElevation = (Float) tag;
            WeakHashMap weakHashMap = u0_2.a;
            i0_2.s(itemView, previousElevation);
        }
        itemView.setTag(R.id.item_touch_helper_previous_elevation, null);
        itemView.setTranslationX(0.0F);
        itemView.setTranslationY(0.0F);
        if (!recyclerView.isComputingLayout()) {
            touchHelper.getClass();
            itemView.setScaleX(1.0F);
            itemView.setScaleY(1.0F);
        }
    }

    /**
     * Scroll speed grows with how far the row is past the edge (the ratio is capped at 1) and with
     * elapsed time (capped at 2000 ms). Example: 30 px out on a 120 px view gives 0.25; 500 ms
     * gives 0.25. A zero result becomes 1 or -1, so the list keeps moving.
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

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return getMovementFlags(recyclerView, (k1_2) viewHolder);
    }

    /**
     * Moves the dragged card to the target's place in the adapter's list.
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        if (from < 0 || to < 0) {
            return false;
        }
        java.util.List list = touchHelper.timerList;
        list.add(to, list.remove(from));
        // The view model's list is published again on each start or pause, so it takes the new order too.
        java.util.List shown = (java.util.List) touchHelper.itemListener.activity.getViewModel().getRecordsLiveData().d();
        if (shown != null && shown.remove(list.get(to))) shown.add(Math.min(to, shown.size()), list.get(to));
        touchHelper.notifyItemMoved(from, to);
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
        onChildDraw(recyclerView, (k1_2) viewHolder, dX, dY, isCurrentlyActive);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        clearView(recyclerView, (k1_2) viewHolder);
    }

    @Override
    public int interpolateOutOfBoundsScroll(RecyclerView recyclerView, int viewSize, int viewSizeOutOfBounds, int totalSize, long msSinceStartScroll) {
        return getScrollAmount(recyclerView, viewSize, viewSizeOutOfBounds, msSinceStartScroll);
    }
}
