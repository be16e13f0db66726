/*
 * Onboarding screen. A pager of pages comes from TemplateOptionsAdapter, and a TabLayout indicator
 * is linked to the pager through TabLayoutMediator. inflateBinding builds GuideBinding by hand and
 * fails fast, naming the first required view that is missing. onCreate wires the pager, the
 * indicator and the two buttons. Skip, or Next on the last page, ends in goToHome, which hands off
 * to TimerHomeActivity's companion and then closes this activity.
 */
package com.dev.timerthread.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.AppCompanion;

import app.timer.adapter.TemplateOptionsAdapter;

import com.google.android.material.tabs.TabLayout;
import com.time.multiple.timer.R;

import bindings.GuideBinding;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayoutMediator;

import pager.PageChangeCallback;

import tabconfig.GuideTabConfigurator;

import androidx.viewbinding.ViewBindings;

import app.startup.BaseActivity;
import app.startup.ViewBindingActivity;

import androidx.recyclerview.widget.RecyclerView;

public final class GuideActivity extends ViewBindingActivity implements View.OnClickListener {
    public static final AppCompanion Companion = new AppCompanion(10, 0);
    /**
     * Shared by the pager and by onClick, which compares the current page with this adapter's item
     * count.
     */
    public final TemplateOptionsAdapter adapter = new TemplateOptionsAdapter();

    @Override
    public final ViewBinding inflateBinding() {
        // Views are checked one at a time. id holds the id being checked, so the exception names
        // the first missing view: if btn_next is absent, the message ends with btn_next's resource
        // name.
        View view = getLayoutInflater().inflate(R.layout.act_guide, null, false);
        // btn_mid_space and ly_btns must be present, but they are not kept in the binding.
        int id = R.id.btn_mid_space;
        if (ViewBindings.findChildViewById(view, R.id.btn_mid_space) != null) {
            id = R.id.btn_next;
            TextView btnNext = ViewBindings.findChildViewById(view, R.id.btn_next);
            if (btnNext != null) {
                id = R.id.btn_skip;
                TextView btnSkip = ViewBindings.findChildViewById(view, R.id.btn_skip);
                if (btnSkip != null) {
                    id = R.id.indicator;
                    TabLayout indicator = ViewBindings.findChildViewById(view, R.id.indicator);
                    if (indicator != null) {
                        id = R.id.ly_btns;
                        if (ViewBindings.findChildViewById(view, R.id.ly_btns) != null) {
                            id = R.id.ly_indicator;
                            FrameLayout lyIndicator = ViewBindings.findChildViewById(view, R.id.ly_indicator);
                            if (lyIndicator != null) {
                                id = R.id.vp_guide;
                                ViewPager2 pager = ViewBindings.findChildViewById(view, R.id.vp_guide);
                                if (pager != null) {
                                    // The root is cast to ConstraintLayout, so the layout's root
                                    // must be that type.
                                    return new GuideBinding((ConstraintLayout) view, btnNext, btnSkip, indicator, lyIndicator, pager);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void goToHome() {
        // Passes this activity to TimerHomeActivity's companion, then finishes so the guide is no
        // longer on the back stack.
        TimerHomeActivity.Companion.D(this);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((GuideBinding) getBinding()).pager.setAdapter(this.adapter);
        ((GuideBinding) getBinding()).pager.registerOnPageChangeCallback(new PageChangeCallback(this));
        // The adapter was set just above, so this reads its item count.
        RecyclerView.Adapter pagerAdapter = ((GuideBinding) getBinding()).pager.getAdapter();
        ((GuideBinding) getBinding()).pager.setOffscreenPageLimit(pagerAdapter != null ? pagerAdapter.getItemCount() : 0);
        TabLayout tabLayout = ((GuideBinding) getBinding()).indicator;
        ViewPager2 viewPager2 = ((GuideBinding) getBinding()).pager;
        GuideTabConfigurator tabConfigurator = new GuideTabConfigurator(7);
        // attach() links the tabs to the pager, so the indicator follows swipes as well as button
        // presses.
        new TabLayoutMediator(tabLayout, viewPager2, tabConfigurator).attach();
        BaseActivity.setClickListeners(this, ((GuideBinding) getBinding()).btnSkip, ((GuideBinding) getBinding()).btnNext);
    }

    public void onClick(View view) {
        Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
        // Skip always ends the guide, whatever page is showing.
        if (viewId == null || viewId.intValue() != R.id.btn_skip) {
            if (viewId == null || viewId.intValue() != R.id.btn_next) {
                return;
            }
            int currentItem = ((GuideBinding) getBinding()).pager.getCurrentItem();
            // Next advances one page. On the last page (getItemCount() - 1) it falls through to
            // goToHome, the same as Skip.
            if (currentItem != this.adapter.getItemCount() - 1) {
                ((GuideBinding) getBinding()).pager.setCurrentItem(currentItem + 1);
                return;
            }
        }
        goToHome();
    }
}
