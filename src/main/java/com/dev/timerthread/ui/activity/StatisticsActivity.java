/*
 * Shows timer statistics: a pie chart, a category list, an empty-state layout and a detail
 * fragment opened by tag. onCreate attaches a TemplateOptionsAdapter to the RecyclerView and
 * registers the back button. It then observes the view model's timerTypes LiveData and launches
 * TimerRecordLoader on the IO dispatcher in the view model's scope. Finally it preloads an
 * interstitial for the "statistics_exit" placement. Back is handled in order: close a visible
 * detail fragment, otherwise try the exit ad, otherwise leave normally. The ad manager is one
 * process-wide instance, created the same way by the other activities shown here.
 */
package com.dev.timerthread.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.timer.adapter.MultiActionHandler;
import app.timer.adapter.TemplateOptionsAdapter;

import app.provider.ComponentFactory;

import ads.InterstitialAdManager;

import com.dev.timerthread.advertising.config.bean.PlacementConfig;
import com.dev.timerthread.ui.view.PieChartView;
import com.time.multiple.timer.R;

import app.ads.config.AdConfigHelper;

import f3.StatisticsBinding;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import model.StatisticsItem;

import androidx.viewbinding.ViewBindings;

import app.startup.BaseActivity;
import app.startup.CallbackForwarder;
import app.startup.LastItemBottomSpacing;
import app.startup.StatisticsEventListener;
import app.startup.TemplateAdCallback;
import app.startup.ViewBindingActivity;

import app.timer.ui.BaseFragment;
import app.timer.ui.TimelineFragment;

import app.timer.viewmodel.TimerRecordLoader;
import app.timer.viewmodel.TimerRecordViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import w0.ObserverCallback;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class StatisticsActivity extends ViewBindingActivity implements View.OnClickListener {

	/**
	 * This is the shared singleton: the constructor reuses the existing instance or creates it
	 * under a class lock.
	 */
	public final InterstitialAdManager adManager;
	/**
	 * May be null, and both ad steps (the preload in onCreate and the ad in onBackPressed) check
	 * for null and skip the ad when it is.
	 */
	public final PlacementConfig exitPlacement;
	public final Lazy statisticsViewModel;
	/**
	 * Stays null until findFragment("f_detail") first runs, and that instance is kept afterwards.
	 * onBackPressed reads it to decide whether back closes the detail view.
	 */
	public TimelineFragment detailFragment;
	public TemplateOptionsAdapter statisticsAdapter;
	public final ArrayList<StatisticsItem> items;

	public StatisticsActivity() {
		// shared ad manager, created once
		InterstitialAdManager manager = InterstitialAdManager.instance;
		// The unlocked read skips the lock once the instance exists. The second read inside the
		// lock stops two activities constructed at the same moment from each creating a manager.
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
		// The placement is resolved once, when the activity is constructed, so a later
		// configuration change only takes effect for a newly created screen.
		exitPlacement = AdConfigHelper.getPlacementConfig(new AdConfigHelper(), "statistics_exit");
		statisticsViewModel = LazyKt.lazy(ComponentFactory.STATISTICS_VIEW_MODEL);
		items = new ArrayList<>();
	}

	@NonNull
	@Override
	public final ViewBinding inflateBinding() {
		// This uses the same lookup chain as the other binding builders: id is updated before each
		// of the six lookups, so the exception names the first view that is missing.
		View inflate = this.getLayoutInflater().inflate(R.layout.act_statistics, null, false);
		int id = R.id.btn_back;
		ImageView btnBack = ViewBindings.findChildViewById(inflate, R.id.btn_back);
		if (btnBack != null) {
			id = R.id.f_container;
			FrameLayout fContainer = ViewBindings.findChildViewById(inflate, R.id.f_container);
			if (fContainer != null) {
				id = R.id.ly_action;
				FrameLayout lyAction = ViewBindings.findChildViewById(inflate, R.id.ly_action);
				if (lyAction != null) {
					id = R.id.ly_empty;
					LinearLayout lyEmpty = ViewBindings.findChildViewById(inflate, R.id.ly_empty);
					if (lyEmpty != null) {
						id = R.id.pie_chart_view;
						PieChartView pieChart = ViewBindings.findChildViewById(inflate, R.id.pie_chart_view);
						if (pieChart != null) {
							id = R.id.rv_categories;
							RecyclerView rvCategories = ViewBindings.findChildViewById(inflate, R.id.rv_categories);
							if (rvCategories != null) {
								// This is reached only when all six children exist, and the root
								// must be a ConstraintLayout for the cast.
								return new StatisticsBinding((ConstraintLayout) inflate, btnBack, fContainer, lyAction, lyEmpty, pieChart, rvCategories);
							}
						}
					}
				}
			}
		}

		throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
	}

	@Override
	public final void onCreate(@Nullable Bundle bundle) {
		super.onCreate(bundle);

		TemplateOptionsAdapter adapter = new TemplateOptionsAdapter(3);
		// The listener is assigned before the adapter is attached to the RecyclerView below.
		adapter.listener = new MultiActionHandler(this, 1);
		this.statisticsAdapter = adapter;
		StatisticsBinding binding = (StatisticsBinding) this.getBinding();
		RecyclerView rvCategories = binding.rvCategories;
		rvCategories.setAdapter(this.statisticsAdapter);
		rvCategories.setLayoutManager(new LinearLayoutManager(this));
		rvCategories.addItemDecoration(new LastItemBottomSpacing(0, rvCategories));
		ImageView btnBack = ((StatisticsBinding) this.getBinding()).btnBack;
		BaseActivity.setClickListeners(this, new View[]{btnBack});
		// The first getValue creates the view model through the lazy factory, and later calls
		// reuse it.
		TimerRecordViewModel viewModel = (TimerRecordViewModel) this.statisticsViewModel.getValue();
		LiveData statistics = (MutableLiveData) viewModel.timerTypes.getValue();
		ObserverCallback observer = new ObserverCallback(this, 2);
		// Observation is tied to this activity's lifecycle, so the callback runs only while the
		// activity is at least started and is removed on destroy.
		statistics.observe(this, new CallbackForwarder(0, observer));
		// load the statistics in the view model's scope
		BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new TimerRecordLoader(viewModel, null));

		PlacementConfig config = this.exitPlacement;
		if (config != null) {
			// The exit ad is requested early so it can be ready by the time back is pressed.
			// Without a placement, nothing is requested.
			InterstitialAdManager.loadAd(this.adManager, this, config.getUnitId());
		}
	}

	@Nullable
	@Override
	public final BaseFragment findFragment(@NonNull String tag) {
		Intrinsics.checkNotNullParameter(tag, "tag");
		TimelineFragment fragment;
		// Only "f_detail" is served. The first request builds a TimelineFragment and attaches a
		// StatisticsEventListener, and later requests return that same instance.
		if (Intrinsics.areEqual(tag, "f_detail")) {
			fragment = this.detailFragment;
			if (fragment == null) {
				fragment = new TimelineFragment(0);
				this.detailFragment = fragment;
				fragment.listener = new StatisticsEventListener(this);
			}
		} else {
			fragment = null;
		}

		return fragment;
	}

	@Override
	public final void onBackPressed() {
		// When the detail fragment is showing, back only removes it and the activity stays open. A
		// fragment that was never created counts as not visible.
		Fragment fragment = this.detailFragment;
		boolean visible;
		if (fragment != null) {
			visible = fragment.isVisible();
		} else {
			visible = false;
		}
		if (visible) {
			this.removeFragment("f_detail");
			return;
		}
		PlacementConfig config = this.exitPlacement;
		if (config != null) {
			TemplateAdCallback callback = new TemplateAdCallback(this, 2);
			// A true result returns without calling super, so the activity is not left from here.
			// A false result, or a null placement, falls through to the default back behaviour.
			if (InterstitialAdManager.showAd(this.adManager, this, config, callback)) {
				return;
			}
		}
		super.onBackPressed();
	}

	@Override
	public void onClick(@Nullable View view) {
		Integer viewId;
		if (view != null) {
			viewId = view.getId();
		} else {
			viewId = null;
		}

		// The back button reuses onBackPressed, so it also closes the detail fragment first and
		// goes through the exit ad.
		if (viewId != null && viewId == R.id.btn_back) {
			this.onBackPressed();
		}
	}
}
