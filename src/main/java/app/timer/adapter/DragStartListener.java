/*
 * Starts a drag of its row in the adapter's ItemTouchHelper as soon as a finger touches the view,
 * with no long press needed.
 */
package app.timer.adapter;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.ItemTouchHelper;

public final class DragStartListener implements View.OnTouchListener {
    public final TimerListAdapter owner;
    public final TimerViewHolder holder;

    public DragStartListener(TimerListAdapter adapter, TimerViewHolder viewHolder) {
        this.owner = adapter;
        this.holder = viewHolder;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent e) {
        TimerListAdapter owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        TimerViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "$holder");

        // All actions other than ACTION_DOWN are ignored here.
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            ItemTouchHelper touchHelper = owner.touchHelper;
            // With no touchHelper set, touches are still consumed but nothing drags.
            if (touchHelper != null) {
                touchHelper.startDrag(holder);
            }
        }

        // Returning true consumes every event, so the view's own click handling does not get these
        // touches.
        return true;
    }
}
