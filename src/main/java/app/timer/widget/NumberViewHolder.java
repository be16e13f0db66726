/*
 * Row holder that keeps the FrameLayout row so binding can look up its tagged TextView.
 */
package app.timer.widget;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class NumberViewHolder extends RecyclerView.ViewHolder {
    public final View container;

    public NumberViewHolder( FrameLayout container) {
        super(container);
        this.container = container;
    }
}
