/*
 * Relabels the guide's Next button each time ViewPager2 selects a page, using the activity's
 * adapter to spot the final page.
 */
package pager;

import androidx.viewpager2.widget.ViewPager2;

import bindings.GuideBinding;

import com.dev.timerthread.ui.activity.GuideActivity;
import com.time.multiple.timer.R;

/**
 * The guide's page listener: on the last page Next reads "Start", elsewhere "Next".
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final GuideActivity activity;

    public PageChangeCallback(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // The page count is read on every call; with four pages, positions 0 to 2 show Next and
        // position 3 shows Start.
        boolean last = position == activity.adapter.getItemCount() - 1;
        ((GuideBinding) activity.getBinding()).btnNext.setText(last ? R.string.guide_start : R.string.guide_next);
    }
}
