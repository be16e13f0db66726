/*
 * Item decoration that adds bottom space below the last item of a RecyclerView. It compares each
 * view's adapter position with the item count from the stored recyclerView's adapter, not the
 * parent passed in.
 */
package app.startup;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import androidx.recyclerview.widget.RecyclerView.State;
import util.ViewUtils;

public final class LastItemBottomSpacing extends ItemDecoration {
    public LastItemBottomSpacing(int kind, RecyclerView recyclerView) {
        this.kind = kind;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
        // kind selects a branch, but both branches compute the same offset, so any value behaves
        // alike.
        int kind = this.kind;
        RecyclerView recycler = this.recyclerView;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                int position = parent.getChildAdapterPosition(view);
                Adapter adapter = recycler.getAdapter();
                // With no adapter the count is taken as 0, making the target index -1; with 10
                // items the target index is 9.
                int itemCount = (adapter != null ? adapter.getItemCount() : 0) - 1;
                if (position == itemCount) {
                    // Only the last position gets the 64 passed through ViewUtils.dpToPx; other
                    // items keep whatever outRect already holds.
                    outRect.bottom = ViewUtils.dpToPx(64);
                    break;
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                int position = parent.getChildAdapterPosition(view);
                Adapter adapter = recycler.getAdapter();
                int itemCount = (adapter != null ? adapter.getItemCount() : 0) - 1;
                if (position == itemCount) {
                    outRect.bottom = ViewUtils.dpToPx(64);
                    break;
                }
                break;
            }
        }
    }

    public final int kind;
    public final RecyclerView recyclerView;
}
