/*
 * Holds the guide screen's typed views: the next and skip buttons, the tab indicator and its
 * frame, and the page pager. Nothing here inflates or searches, so every view passed in must come
 * from the same ConstraintLayout tree, whose root getRoot returns.
 */
package bindings;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * View binding of act_guide (GuideActivity looks the views up itself).
 */
public final class GuideBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView btnNext;
    public final TextView btnSkip;
    public final TabLayout indicator;
    public final FrameLayout lyIndicator;
    public final ViewPager2 pager;

    public GuideBinding(ConstraintLayout rootView, TextView btnNext, TextView btnSkip, TabLayout indicator,
                        FrameLayout lyIndicator, ViewPager2 pager) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnSkip = btnSkip;
        this.indicator = indicator;
        this.lyIndicator = lyIndicator;
        this.pager = pager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
