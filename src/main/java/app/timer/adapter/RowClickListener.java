package app.timer.adapter;

import android.view.View;

import bean.Ringtone2;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * One click listener shared by several adapters, picked by kind. Kind 0 single-selects in a
 * RingtoneAdapter, 1 forwards the click and then refreshes the row, 2 and 3 toggle the selection,
 * and any other kind only forwards. owner must be the matching adapter type.
 */
public final class RowClickListener implements View.OnClickListener {
    public final int kind;
    public final ItemClickAdapter owner;
    public final int position;

    public RowClickListener(ItemClickAdapter itemClickAdapter, int i, int i2) {
        this.kind = i2;
        this.owner = itemClickAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        // The position is fixed when the listener is created, not read at click time.
        final int i2 = this.position;
        switch (i) {
            case 0:
                RingtoneAdapter ringtoneAdapter = (RingtoneAdapter) this.owner;
                Intrinsics.checkNotNullParameter(ringtoneAdapter, "this$0");
                int i4 = 0;
                // Only the clicked item stays selected; changed items are refreshed
                for (Object obj : ringtoneAdapter.ringtones) {
                    int i5 = i4 + 1;
                    // Guards the running index against int overflow.
                    if (i4 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Ringtone2 ringtone2 = (Ringtone2) obj;
                    boolean z = ringtone2.selected;
                    // For example, clicking position 2 of 4 clears 0, 1 and 3 and selects 2. Only
                    // rows whose flag changed are notified.
                    boolean z2 = i2 == i4;
                    ringtone2.selected = z2;
                    if (z != z2) {
                        ringtoneAdapter.notifyItemChanged(i4);
                    }
                    i4 = i5;
                }
                // The listener is told only after the selection flags are updated.
                ItemActionListener itemActionListener = ringtoneAdapter.listener;
                if (itemActionListener != null) {
                    Intrinsics.checkNotNull(view);
                    itemActionListener.onItemClick(view, i2);
                    return;
                }
                return;
            case 1:
                TemplateOptionsAdapter templateOptionsAdapter = (TemplateOptionsAdapter) this.owner;
                Intrinsics.checkNotNullParameter(templateOptionsAdapter, "this$0");
                ItemActionListener itemActionListener2 = templateOptionsAdapter.listener;
                if (itemActionListener2 != null) {
                    Intrinsics.checkNotNull(view);
                    itemActionListener2.onItemClick(view, i2);
                }
                // The row is refreshed even when no listener is set.
                templateOptionsAdapter.notifyItemChanged(i2);
                return;
            case 2:
                TemplateOptionsAdapter templateOptionsAdapter2 = (TemplateOptionsAdapter) this.owner;
                Intrinsics.checkNotNullParameter(templateOptionsAdapter2, "this$0");
                templateOptionsAdapter2.toggleSelection(i2);
                return;
            case 3:
                TemplateOptionsAdapter templateOptionsAdapter3 = (TemplateOptionsAdapter) this.owner;
                Intrinsics.checkNotNullParameter(templateOptionsAdapter3, "this$0");
                templateOptionsAdapter3.toggleSelection(i2);
                return;
            default:
                // The default case also casts to TemplateOptionsAdapter, so any other owner type
                // fails here.
                ItemClickAdapter itemClickAdapter = (TemplateOptionsAdapter) this.owner;
                Intrinsics.checkNotNullParameter(itemClickAdapter, "this$0");
                ItemActionListener itemActionListener3 = itemClickAdapter.listener;
                if (itemActionListener3 != null) {
                    Intrinsics.checkNotNull(view);
                    itemActionListener3.onItemClick(view, i2);
                    return;
                }
                return;
        }
    }
}
