/*
 * Sets up the application in onCreate and then reacts to two streams of events: per-activity
 * callbacks and process-wide lifecycle events from ProcessLifecycleOwner. The activity callbacks
 * and onStateChanged share currentActivity, appOpenAdManager (whose isShowing flag acts as the
 * guard) and placementConfig. onCreate fills these fields, and the callbacks read them later, so
 * appOpenAdManager must be assigned before any activity callback arrives. While an ad is showing,
 * currentActivity is frozen. That keeps the ad's host activity from being replaced, and a repeated
 * ON_START returns early instead of showing a second ad.
 */
package com.dev.timerthread;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.widget.d0_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.work.AppCompanion;

import app.provider.ComponentFactory;

import ads.AppOpenAdManager;
import ads.AppOpenFullScreenCallback;
import ads.MobileAdsManager;

import adcallback.CallbackHolder;

import com.dev.timerthread.advertising.config.bean.PlacementConfig;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.tencent.mmkv.MMKV;

import debug.DebugFlags;

import config.AdsFlags;

import app.ads.config.AdConfigHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Application-wide hub: tracks the latest created or started activity and, on each ON_START
 * event, either shows the loaded app open ad for the "app_open" placement or starts loading one.
 */
public final class MyApp extends Application implements Application.ActivityLifecycleCallbacks, LifecycleEventObserver {
    /**
     * Assigned in onCreate. getInstance returns null until then.
     */
    public static MyApp instance;
    public d0_2 gsonHolder;
    public ViewModelStore viewModelStore;
    /**
     * Created in onCreate. onActivityCreated and onStateChanged throw
     * UninitializedPropertyAccessException if they read it while it is still null.
     */
    public AppOpenAdManager appOpenAdManager;
    /**
     * The host for the app open ad. It is set by onActivityCreated and onActivityStarted, and
     * cleared by onActivityDestroyed.
     */
    public Activity currentActivity;
    /**
     * Looked up once in onCreate for the "app_open" placement. If it is null, onStateChanged
     * neither shows nor loads an ad.
     */
    public PlacementConfig placementConfig;

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        boolean debug = DebugFlags.debuggable;
        if (debug) {
            String msg = "lifecycle event: " + event;
            Log.d("AdsDebug", msg);
        }
        // ProcessLifecycleOwner sends ON_START when the app as a whole comes to the foreground, so
        // this branch runs once per return to the app, not once per activity.
        if (event == Lifecycle.Event.ON_START) {
            Activity activity = currentActivity;
            // With no live activity to host the ad, nothing happens, not even a load request.
            if (activity != null) {
                if (debug) {
                    Log.d("AdsDebug", "show ad if available/ begin");
                }
                PlacementConfig placementConfig = this.placementConfig;
                if (placementConfig != null) {
                    AppOpenAdManager appOpenAdManager = this.appOpenAdManager;
                    if (appOpenAdManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
                        throw null;
                    }
                    String unitId = placementConfig.getUnitId();
                    // Used only by being passed into AppOpenFullScreenCallback below.
                    CallbackHolder callbackHolder = new CallbackHolder();
                    // A placement without a unit id throws NullPointerException here, before any
                    // show or load is attempted.
                    Intrinsics.checkNotNullParameter(unitId, "unitId");
                    if (debug) {
                        String msg2 = "show app open Ad / mgr-" + appOpenAdManager.isShowing;
                        Log.d("AdsDebug", msg2);
                    }
                    // Stops a second ON_START from showing the ad again while the first is still
                    // on screen.
                    if (appOpenAdManager.isShowing) {
                        Log.d("AdsDebug", "The app open ad is already showing.");
                        return;
                    }
                    // Both conditions must hold. For example, with AdsFlags.enabled false and an
                    // ad already cached, adAvailable is false, so the manager is asked to load
                    // again instead of showing the cached ad.
                    boolean adAvailable = AdsFlags.enabled && appOpenAdManager.appOpenAd != null;
                    if (!adAvailable) {
                        Log.d("AdsDebug", "The app open ad is not ready yet.");
                        appOpenAdManager.loadAd(activity, unitId);
                        return;
                    }
                    AppOpenAd appOpenAd = appOpenAdManager.appOpenAd;
                    if (appOpenAd != null) {
                        // Attached before show() so the callback is in place for the ad's first
                        // full-screen event. It receives the manager, the host activity and the
                        // unit id.
                        appOpenAd.setFullScreenContentCallback(new AppOpenFullScreenCallback(appOpenAdManager, callbackHolder, activity, unitId));
                    }
                    // Set before show() so that, from this point on, onActivityCreated and
                    // onActivityStarted leave currentActivity unchanged and ON_START returns
                    // early.
                    appOpenAdManager.isShowing = true;
                    AppOpenAd appOpenAd2 = appOpenAdManager.appOpenAd;
                    if (appOpenAd2 != null) {
                        appOpenAd2.show(activity);
                    }
                }
            }
        }
    }

    public static MyApp getInstance() {
        return instance;
    }

    /**
     * The provider of the app-wide view models (createViewModelProvider).
     */
    public final ViewModelProvider getAppViewModelProvider() {
        return createViewModelProvider();
    }

    /**
     * Requires onCreate to have run; before that viewModelStore is null and this throws. The
     * application's shared AndroidViewModelFactory is created on first call and reused afterwards.
     */
    public final ViewModelProvider createViewModelProvider() {
        ViewModelStore store = this.viewModelStore;
        if (store == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelStore");
            throw null;
        }
        // Each call builds a new ViewModelProvider, but always over the same store, so every
        // caller gets the same view model instances for a given class.
        ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(this);
        return new ViewModelProvider(store, factory);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AppOpenAdManager appOpenAdManager = this.appOpenAdManager;
        if (appOpenAdManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
            throw null;
        }
        // An activity created while the ad is on screen does not replace the ad's host activity.
        if (appOpenAdManager.isShowing) {
            return;
        }
        currentActivity = activity;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // A destroyed activity is not kept for the next ad.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The activity the user comes back to is the current one again, unless an ad is showing.
        if (!this.appOpenAdManager.isShowing) {
            currentActivity = activity;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Registers for activity callbacks before appOpenAdManager is assigned, at the end of
        // onCreate. The callbacks that read the manager depend on it being set before any activity
        // event arrives.
        registerActivityLifecycleCallbacks(this);
        instance = this;
        this.gsonHolder = new d0_2(this);
        this.viewModelStore = new ViewModelStore();
        MMKV.g(this);
        AppCompanion.getMobileAdsManager();
        MobileAdsManager.initialize(ComponentFactory.ADS_INIT_CALLBACK);
        // Only ON_START does anything in onStateChanged, so events delivered while the observer is
        // being added are only logged.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        this.appOpenAdManager = new AppOpenAdManager();
        // The placement is read once here. A change to the ad config is not seen until the next
        // process start.
        this.placementConfig = AdConfigHelper.getPlacementConfig(new AdConfigHelper(), "app_open");
    }
}
