/*
 * Forwards a long press on a row to the adapter's ItemActionListener, using the position fixed
 * when this listener was built.
 */
package app.timer.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final TimerListAdapter owner;
    public final int position;

    public ItemLongClickListener(TimerListAdapter adapter, int position) {
        this.owner = adapter;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        ItemClickAdapter owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ItemActionListener listener = owner.listener;
        if (listener == null) return false;

        Intrinsics.checkNotNull(view);

        listener.onItemLongClick(view, position);

        // False reports the long press as unconsumed even after the listener ran, the same as on
        // the no-listener path.
        return false;
    }
}
