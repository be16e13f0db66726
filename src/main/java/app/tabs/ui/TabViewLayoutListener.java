/*
 * Layout-change listener that, on any layout change, asks tabView to update its bounds from the
 * stored view, skipping the call while that view is not visible.
 */
package app.tabs.ui;

import android.view.View;

public final class TabViewLayoutListener implements View.OnLayoutChangeListener {
    public final TabView tabView;
    public final View view;

    public TabViewLayoutListener(TabView tabView, View view) {
        this.tabView = tabView;
        this.view = view;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        View view = this.view;
        if (view.getVisibility() == 0) {
            TabView tabView = this.tabView;
            tabView.updateBounds(view);
        }
    }
}
