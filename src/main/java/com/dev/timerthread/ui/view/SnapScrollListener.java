/*
 * Reports the item that a snapping RecyclerView settles on, and shrinks and fades its children by
 * their distance from the list's vertical middle. While the list scrolls, onScrolled rescales
 * every attached child. Once the scroll goes idle, onScrollStateChanged asks the SnapHelper for
 * the snapped view, maps its adapter position into the item list and hands that item to the
 * callback.
 */
package com.dev.timerthread.ui.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.timer.widget.TimeSelectCallback;

public final class SnapScrollListener extends RecyclerView.OnScrollListener {
    public final TimerSelectView.SlowlyLinearlayoutManager layoutManager;
    public final Function1 listener;
    public final List items;
    public final SnapHelper snapHelper;

    public SnapScrollListener(SnapHelper snapHelper, TimerSelectView.SlowlyLinearlayoutManager layoutManager, List list, TimeSelectCallback timeSelectCallback) {
        this.snapHelper = snapHelper;
        this.layoutManager = layoutManager;
        this.items = list;
        this.listener = timeSelectCallback;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        View centerView;
        // An item is reported only after the snap ends; items must not be empty.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && (centerView = this.snapHelper.findSnapView(this.layoutManager)) != null) {
            int position = this.layoutManager.getPosition(centerView);
            // the list repeats endlessly, so map the adapter position back to an item
            int index = position % this.items.size();
            this.listener.invoke(this.items.get(index));
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // This is half the list's height, the middle that each child is measured against; a list
        // not yet laid out has height 0 and is left alone.
        int height = recyclerView.getHeight() / 2;
        if (height > 0) {
            int childCount = recyclerView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childItemView = recyclerView.getChildAt(i);
                int top = childItemView.getTop();
                int bottom = childItemView.getBottom();
                int centerY = (top + bottom) / 2;
                int distanceToCenter = Math.abs(height - centerY);
                // Distance is divided by the full height, not the half. In a 600 px list, a child
                // centered 150 px from the middle gets 1 - 150/600 = 0.75, a centered child gets
                // 1, and one centered on an edge gets 0.5.
                float scale = 1.0f - (distanceToCenter / ((float) recyclerView.getHeight()));
                childItemView.setScaleX(scale);
                childItemView.setScaleY(scale);
                childItemView.setAlpha(scale);
            }
        }
    }
}
