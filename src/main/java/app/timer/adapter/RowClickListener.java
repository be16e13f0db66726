/*
 * Each row's listener is created with its adapter, its position and a kind, and onClick switches
 * on kind to cast the owner to RingtoneAdapter or TemplateOptionsAdapter. Selection state lives on
 * the items themselves, so the listener changes their flags and then notifies only the rows that
 * need rebinding. Forwarding goes through the adapter's listener field, which may be null; in that
 * case the click changes only state.
 */
package app.timer.adapter;

import android.view.View;

import model.RingtoneItem;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * One click listener shared by several adapters, picked by kind. Kind 0 single-selects in a
 * RingtoneAdapter, 1 forwards the click and then refreshes the row, 2 and 3 toggle the selection,
 * and any other kind only forwards. owner must be the matching adapter type.
 */
public final class RowClickListener implements View.OnClickListener {
    /**
     * The kind chooses both the branch and the owner's concrete type, so the two must match when
     * the listener is built.
     */
    public final int kind;
    public final ItemClickAdapter owner;
    /**
     * The position goes both to the selection logic and to onItemClick as the row index.
     */
    public final int position;

    public RowClickListener(ItemClickAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The position is fixed when the listener is created, not read at click time.
        switch (this.kind) {
            case 0:
                RingtoneAdapter ringtoneAdapter = (RingtoneAdapter) this.owner;
                // The check throws at once if the owner is null, before the loop touches
                // ringtones.
                Intrinsics.checkNotNullParameter(ringtoneAdapter, "this$0");
                int index = 0;
                // Only the clicked item stays selected; changed items are refreshed
                for (Object obj : ringtoneAdapter.ringtones) {
                    int next = index + 1;
                    // Guards the running index against int overflow.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        // throwIndexOverflow always throws, so this line is never reached.
                        throw null;
                    }
                    RingtoneItem ringtone = (RingtoneItem) obj;
                    boolean wasSelected = ringtone.selected;
                    // For example, clicking position 2 of 4 clears 0, 1 and 3 and selects 2. Only
                    // rows whose flag changed are notified.
                    boolean selected = position == index;
                    ringtone.selected = selected;
                    if (wasSelected != selected) {
                        // Unchanged rows get no notify; clicking the row that is already selected
                        // refreshes nothing but still reaches the listener.
                        ringtoneAdapter.notifyItemChanged(index);
                    }
                    index = next;
                }
                // The listener is told only after the selection flags are updated.
                ItemActionListener itemActionListener = ringtoneAdapter.listener;
                if (itemActionListener != null) {
                    Intrinsics.checkNotNull(view);
                    itemActionListener.onItemClick(view, position);
                    return;
                }
                return;
            case 1:
                TemplateOptionsAdapter templateOptionsAdapter = (TemplateOptionsAdapter) this.owner;
                Intrinsics.checkNotNullParameter(templateOptionsAdapter, "this$0");
                ItemActionListener itemActionListener2 = templateOptionsAdapter.listener;
                if (itemActionListener2 != null) {
                    Intrinsics.checkNotNull(view);
                    itemActionListener2.onItemClick(view, position);
                }
                // The row is refreshed even when no listener is set.
                templateOptionsAdapter.notifyItemChanged(position);
                return;
            case 2:
                TemplateOptionsAdapter templateOptionsAdapter2 = (TemplateOptionsAdapter) this.owner;
                Intrinsics.checkNotNullParameter(templateOptionsAdapter2, "this$0");
                // toggleSelection receives the bound position; kinds 2 and 3 do the same thing
                // here.
                templateOptionsAdapter2.toggleSelection(position);
                return;
            case 3:
                TemplateOptionsAdapter templateOptionsAdapter3 = (TemplateOptionsAdapter) this.owner;
                Intrinsics.checkNotNullParameter(templateOptionsAdapter3, "this$0");
                templateOptionsAdapter3.toggleSelection(position);
                return;
            default:
                // The default case also casts to TemplateOptionsAdapter, so any other owner type
                // fails here.
                ItemClickAdapter itemClickAdapter = (TemplateOptionsAdapter) this.owner;
                Intrinsics.checkNotNullParameter(itemClickAdapter, "this$0");
                ItemActionListener itemActionListener3 = itemClickAdapter.listener;
                if (itemActionListener3 != null) {
                    Intrinsics.checkNotNull(view);
                    itemActionListener3.onItemClick(view, position);
                    return;
                }
                return;
        }
    }
}
