/*
 * RecyclerView calls getItemOffsets for each child during layout. The decoration sets only the top
 * of the first position and the bottom of the last, leaving every other edge of the rect as it was
 * given. The last position comes from the template adapter of the owning CategoryViewHolder, read
 * at each call so it follows the current item count.
 */
package app.timer.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import util.ViewUtils;

/**
 * Adds spacing above the first template and below the last one. A single template gets both.
 */
public final class TemplateSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public final CategoryViewHolder owner;

    public TemplateSpacingDecoration(@NonNull CategoryViewHolder owner) {
        super();

        // 12dp is converted once to pixels for the current density.
        this.spacing = ViewUtils.dpToPx(12);
        this.owner = owner;
    }

    @Override
    public final void getItemOffsets(
            @NonNull Rect outRect,
            @NonNull View view,
            @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView.State parentState) {
        // A view that has no adapter position yields -1 here, so neither the first-position nor
        // the last-position test matches it while an adapter has items.
        int pos = recyclerView.getChildAdapterPosition(view);
        if (pos == 0) {
            outRect.top = this.spacing;
        }

        TemplateOptionsAdapter adapter = this.owner.templateAdapter;
        // The last index comes from the holder's adapter. With no adapter the count is 0, so only
        // position -1 matches.
        if (pos == (adapter != null ? adapter.getItemCount() : 0) - 1) {
            outRect.bottom = this.spacing;
        }
    }
}
