/*
 * Hosts the new-timer template list inside the shared toolbar layout. onCreate hides the right
 * toolbar action, sets the title and places "f_cate_list". It then observes and initializes the
 * template view model and preloads an interstitial for "add_timer_exit". findFragment returns a
 * TemplateListFragment whose listener is this activity, so list actions come back through
 * onItemAction. Action 16 and the back key both try the exit ad first. Failing that, action 16
 * makes the AddTimerActivity companion call and finishes, while back leaves normally.
 */
package com.dev.timerthread.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.work.AppCompanion;

import app.timer.adapter.ViewClickListener;

import app.provider.ComponentFactory;

import ads.InterstitialAdManager;

import com.dev.timerthread.advertising.config.bean.PlacementConfig;
import com.time.multiple.timer.R;

import app.ads.config.AdConfigHelper;

import bindings.ToolbarBinding;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import app.startup.CallbackForwarder;
import app.startup.TemplateAdCallback;
import app.startup.ViewBindingActivity;

import app.timer.ui.BaseFragment;
import app.timer.ui.ClickHandler;
import app.timer.ui.TemplateListFragment;

import app.timer.viewmodel.TemplateViewModel;

import y0.NoOpCallback;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class TemplateActivity extends ViewBindingActivity implements ClickHandler {
	public final InterstitialAdManager adManager;
	public final PlacementConfig exitPlacement;
	public final Lazy categoryViewModel;
	public static final AppCompanion Companion = new AppCompanion(12, 0);

	public TemplateActivity() {
		// shared ad manager, created once
		InterstitialAdManager manager = InterstitialAdManager.instance;
		// This uses the same double-checked creation as the other activities, so all of them hold
		// the same manager.
		if (manager == null) {
			synchronized (InterstitialAdManager.class) {
				manager = InterstitialAdManager.instance;
				if (manager == null) {
					manager = new InterstitialAdManager();
					InterstitialAdManager.instance = manager;
				}
			}
		}
		adManager = manager;
		// Null when "add_timer_exit" has no placement, in which case both ad paths go straight to
		// their fallback.
		exitPlacement = AdConfigHelper.getPlacementConfig(new AdConfigHelper(), "add_timer_exit");
		categoryViewModel = LazyKt.lazy(ComponentFactory.TEMPLATE_VIEW_MODEL);
	}

	@NonNull
	@Override
	public final ViewBinding inflateBinding() {
		// Reuses the toolbar binding that TimerEditActivity also uses, which is why onCreate
		// adjusts the title and the right action for this screen.
		return ToolbarBinding.inflate(getLayoutInflater());
	}

	@Override
	public final void onItemAction(final int actionId, @NonNull Object... data) {
		Intrinsics.checkNotNullParameter(data, "data");
		// Only action id 16 is handled; all other ids, and the data array in every case, are
		// ignored.
		if (actionId == 16) {
			PlacementConfig adPlacement = this.exitPlacement;
			if (adPlacement != null) {
				TemplateAdCallback callback = new TemplateAdCallback(this, 1);
				// If the ad is shown, the companion call and finish below are skipped here.
				if (InterstitialAdManager.showAd(this.adManager, this, adPlacement, callback)) {
					return;
				}
			}
			// This fallback runs when there is no placement or showAd returned false, and finish
			// runs right after the companion call.
			AddTimerActivity.Companion.E(this);
			this.finish();
		}
	}

	@Override
	public final void onCreate(@Nullable Bundle bundle) {
		super.onCreate(bundle);
		View btnActionRight = ((ToolbarBinding) this.getBinding()).btnActionRight;
		// The right toolbar action has no use on this screen, so it is removed from the layout.
		btnActionRight.setVisibility(View.GONE);
		((ToolbarBinding) this.getBinding()).tvTitle.setText(R.string.new_timer);
		// The tag is the one findFragment answers, so this container gets a TemplateListFragment.
		this.replaceFragment(R.id.ly_fragment_container, "f_cate_list");
		ToolbarBinding binding = (ToolbarBinding) this.getBinding();
		ViewClickListener handler = new ViewClickListener(this, 1);
		binding.btnBack.setOnClickListener(handler);
		TemplateViewModel viewModel = (TemplateViewModel) this.categoryViewModel.getValue();
		LiveData categories = (MutableLiveData) viewModel.categoriesState.getValue();
		// A no-op observer keeps the LiveData observed for this activity's lifecycle without
		// reacting to its values.
		categories.observe(this, new CallbackForwarder(1, NoOpCallback.INSTANCE));
		viewModel.initialize();
		PlacementConfig adPlacement = this.exitPlacement;
		if (adPlacement != null) {
			InterstitialAdManager.loadAd(this.adManager, this, adPlacement.getUnitId());
		}

	}

	@Nullable
	@Override
	public final BaseFragment findFragment(@NonNull String tag) {
		Intrinsics.checkNotNullParameter(tag, "tag");
		BaseFragment fragment;
		if (Intrinsics.areEqual(tag, "f_cate_list")) {
			// A new fragment is built on each call, unlike the cached detail fragment in
			// StatisticsActivity. Its listener is this activity, so its actions reach
			// onItemAction.
			fragment = new TemplateListFragment();
			fragment.listener = this;
		} else {
			fragment = null;
		}
		return fragment;
	}

	@Override
	public final void onBackPressed() {
		// This uses the same ad-first order as action 16 but with another TemplateAdCallback
		// variant, then the default back behaviour.
		PlacementConfig adPlacement = this.exitPlacement;
		if (adPlacement != null) {
			TemplateAdCallback callback = new TemplateAdCallback(this, 0);
			if (InterstitialAdManager.showAd(this.adManager, this, adPlacement, callback)) {
				return;
			}
		}
		super.onBackPressed();
	}
}
