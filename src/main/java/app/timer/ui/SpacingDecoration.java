/*
 * Adds an 8dp gap below each item of a RecyclerView. Kind 0 is used for the icon grid and kind 1
 * for the color grid of the edit fragment. Both kinds produce the same offset.
 */
package app.timer.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int kind;

    public SpacingDecoration(int i) {
        this.kind = i;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                // Only the bottom offset is assigned; left, top and right are not touched here.
                outRect.bottom = ViewUtils.dpToPx(8);
                return;
            // Kind 1 and any other value land here, with the same checks and offset as kind 0.
            default:
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                outRect.bottom = ViewUtils.dpToPx(8);
                return;
        }
    }
}
