/*
 * Waits for the first layout pass of the timer list, then hands the RecyclerView's measured width
 * to the home activity's adapter as its cardHeight value.
 */
package app.startup;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import app.timer.adapter.TimerListAdapter;

import com.dev.timerthread.ui.activity.TimerHomeActivity;

public final class AdapterWidthListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final RecyclerView view;
    public final TimerHomeActivity activity;

    public AdapterWidthListener(RecyclerView recyclerView, TimerHomeActivity timerHomeActivity) {
        this.view = recyclerView;
        this.activity = timerHomeActivity;
    }

    @Override
    public final void onGlobalLayout() {
        int width = this.view.getWidth();
        // Removing itself makes this a one-time read; left registered, it would run on every later
        // layout pass and overwrite cardHeight each time.
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        TimerListAdapter e0 = this.activity.timerAdapter;
        e0.cardHeight = width;
    }
}
