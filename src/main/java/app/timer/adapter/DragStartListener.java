package app.timer.adapter;

import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import u1.k1_2;
import u1.w_2;

/**
 * Touch listener that begins a drag as soon as the row's handle is pressed.
 */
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
        k1_2 holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "$holder");

        // Action 0 is MotionEvent.ACTION_DOWN; all other actions are ignored here.
        if (e.getAction() == 0) {
            w_2 touchHelper = owner.touchHelper;

            if (touchHelper != null) {
                RecyclerView recyclerView = touchHelper.p;
                touchHelper.k.getClass();
                TouchCallback.getMovementFlags(recyclerView, holder);

                // The holder must be a child of the RecyclerView held by the touch helper.
                // Otherwise the call only logs and nothing starts.
                if (holder.a.getParent() != touchHelper.p) {
                    Log.e("ItemTouchHelper", "Start drag has been called with a view holder which is not a child of the RecyclerView which is controlled by this ItemTouchHelper.");
                } else {
                    // The old tracker is recycled before a new one is obtained, so each press
                    // starts with fresh velocity data.
                    VelocityTracker tracker = touchHelper.r;
                    if (tracker != null) {
                        tracker.recycle();
                    }

                    touchHelper.r = VelocityTracker.obtain();
                    touchHelper.g = 0.0f;
                    touchHelper.f = 0.0f;
                    touchHelper.p(holder, 2);
                }
            }
        }

        // Returns true for every event, so this view's own click and long-click handling never
        // runs.
        return true;
    }
}
