/*
 * Item decoration whose spacing depends on type. Type 0 treats target as a TimerHomeActivity and
 * adds 80dp below every item in the last grid row. Any other type treats target as a
 * TemplateListFragment and adds 120dp below the last item. Both branches read the current item
 * count on each call, so the padding follows changes to the list.
 */
package app.startup;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dev.timerthread.ui.activity.TimerHomeActivity;

import java.util.ArrayList;

import app.timer.adapter.CategoryAdapter;
import app.timer.ui.TemplateListFragment;

import debug.DebugFlags;
import kotlin.jvm.internal.Intrinsics;
import util.ViewUtils;

import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import androidx.recyclerview.widget.RecyclerView.State;

public final class TimerItemDecoration extends ItemDecoration {

    /**
     * Selects the branch in getItemOffsets and with it the class that target is cast to; a
     * mismatched target fails the cast with ClassCastException.
     */
    public final int type;
    public final Object target;

    public TimerItemDecoration(Object target, int type) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, State recyclerViewState) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(rect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                Intrinsics.checkNotNullParameter(recyclerViewState, "state");
                int position = recyclerView.getChildAdapterPosition(view);
                TimerHomeActivity timerHomeActivity = (TimerHomeActivity) target;
                int spanCount = timerHomeActivity.spanCount;
                ArrayList<?> items = timerHomeActivity.items;
                // Number of items in the last row; a full row counts as spanCount
                int lastLineSize = items.size() - (items.size() / spanCount) * spanCount;
                if (lastLineSize == 0) {
                    lastLineSize = spanCount;
                }
                if (DebugFlags.DEBUG) {
                    String message = "lastLineSize: " + lastLineSize;
                    Intrinsics.checkNotNullParameter(message, "msg");
                    Log.d("TimerHome", message);
                }
                // Left, right and top are always zeroed in this branch, so only the bottom inset
                // varies.
                rect.left = 0;
                rect.right = 0;
                rect.top = 0;
                // Extra space below the items of the last row
                if (position >= items.size() - lastLineSize) {
                    rect.bottom = ViewUtils.dpToPx(80);
                    return;
                } else {
                    rect.bottom = 0;
                    return;
                }
            }
            default: {
                Intrinsics.checkNotNullParameter(rect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                Intrinsics.checkNotNullParameter(recyclerViewState, "state");
                int position = recyclerView.getChildAdapterPosition(view);
                CategoryAdapter adapter = ((TemplateListFragment) target).mAdapter;
                // mAdapter must be set before the list is laid out; a null adapter throws Kotlin's
                // uninitialized-property exception.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                // Extra space below the last item
                if (position == adapter.getItemCount() - 1) {
                    rect.bottom = ViewUtils.dpToPx(120);
                    return;
                }
                return;
            }
        }
    }
}
