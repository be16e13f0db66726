/*
 * Launch screen. It shows a splash fragment in a FrameLayout built in code and starts
 * VersionCheckCoroutine in the lifecycle scope. isFirstLaunch is read in the constructor, before
 * onCreate writes false under "is_new_user", so this instance keeps the value it started with.
 * When the splash fragment reports action 16, the activity passes itself to GuideActivity's or
 * TimerHomeActivity's companion, depending on isFirstLaunch. It then runs InitTask on a new thread
 * and finishes.
 */
package com.dev.timerthread.ui.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.time.multiple.timer.R;

import util.PreferenceStore;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.startup.BaseActivity;
import app.startup.InitTask;
import app.startup.VersionCheckCoroutine;

import app.timer.ui.BaseFragment;
import app.timer.ui.ClickHandler;
import app.timer.ui.SplashFragment;
import kotlin.jvm.internal.Intrinsics;

public final class RouterActivity extends BaseActivity implements ClickHandler {
    public static final int $stable;
    /**
     * Final and captured at construction, so the write in onCreate cannot change how this instance
     * routes.
     */
    public final boolean isFirstLaunch;
    /**
     * Truncated to whole milliseconds when it is handed to SplashFragment. 6000.0F becomes 6000L.
     */
    public float splashDelayMillis;
    public FrameLayout container;
    public SplashFragment splashFragment;

    static {
        $stable = 0;
    }

    public RouterActivity() {
        this.isFirstLaunch = PreferenceStore.getStore().isFirstLaunch();
        this.splashDelayMillis = 6000.0F;
    }

    @Override
    public final BaseFragment findFragment(String tag) {
        SplashFragment splashFragment;
        Intrinsics.checkNotNullParameter(tag, "tag");
        if (Intrinsics.areEqual(tag, "f_splash")) {
            // The splash fragment is created once and reused for later lookups of the same tag.
            splashFragment = this.splashFragment;
            if (splashFragment == null) {
                splashFragment = new SplashFragment((long) this.splashDelayMillis);
                this.splashFragment = splashFragment;
                // Registers this activity as the fragment's listener, so the fragment's actions
                // arrive in onItemAction.
                splashFragment.listener = this;
            }
        } else {
            splashFragment = null;
        }
        return splashFragment;
    }

    @Override
    public final void onItemAction(int action, Object... data) {
        Intrinsics.checkNotNullParameter(data, "data");
        if (!(action == 16)) {
            return;
        }
        (this.isFirstLaunch ? GuideActivity.Companion : TimerHomeActivity.Companion).D(this);
        new Thread(new InitTask(0)).start();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.isFirstLaunch) {
            PreferenceStore.put(Boolean.FALSE, "is_new_user");
            this.splashDelayMillis = 6000.0F;
        }
        this.container = new FrameLayout(this);
        // The id must match the one passed to replaceFragment below. setContentView has to run
        // first so the container is in the view hierarchy when the fragment is placed.
        this.container.setId(R.id.fragment_container);
        this.container.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        setContentView(this.container);
        replaceFragment(R.id.fragment_container, "f_splash");
        // Runs in the lifecycle scope, so it is cancelled when this activity is destroyed. Because
        // finish is called once the splash completes, the check may not get to finish.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VersionCheckCoroutine(null));
    }
}
