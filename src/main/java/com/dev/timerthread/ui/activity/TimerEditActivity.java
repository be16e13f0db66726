/*
 * Edits one timer passed in the "extra_timer_bean" intent extra. The same container switches
 * between an edit form ("f_detail") and an alarm-sound list ("f_show_alarm_list"). loadTimer runs
 * from both onCreate and onNewIntent and builds a fresh TimerEditFragment for the timer's type.
 * Fragment actions arrive through onItemAction: 16 shows the alarm list, while 17 and 18 change
 * the toolbar title. The right toolbar button goes through saveTimer after an optional exit ad.
 * saveTimer either saves the collected timer on a lifecycle coroutine or applies the chosen alarm
 * and returns to the form.
 */
package com.dev.timerthread.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwnerKt;

import app.provider.ComponentFactory;

import ads.InterstitialAdManager;

import com.dev.timerthread.advertising.config.bean.PlacementConfig;
import com.dev.timerthread.db.bean.TimerType;
import com.time.multiple.timer.R;

import app.ads.config.AdConfigHelper;

import app.timer.binding.TimerDetailBinding;
import bindings.ToolbarBinding;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import model.TimerBean;


import app.startup.BaseActivity;
import app.startup.SaveTimerCoroutine;
import app.startup.TimerEditAdCallback;
import app.startup.ViewBindingActivity;

import app.timer.ui.BaseFragment;
import app.timer.ui.BindingFragment;
import app.timer.ui.ClickHandler;
import app.timer.ui.RingtoneFragment;
import app.timer.ui.TimerEditFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import callbacks.LazyFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class TimerEditActivity extends ViewBindingActivity implements View.OnClickListener, ClickHandler {
    public final InterstitialAdManager adManager;
    public final PlacementConfig exitPlacement;
    /**
     * Null until loadTimer receives a TimerBean. findFragment returns it for "f_detail", and
     * saveTimer calls isVisible on it, so a timer must have been loaded before saving.
     */
    public TimerEditFragment editFragment;
    /**
     * Assigned only in loadTimer, and replaced each time an intent carries a TimerBean.
     */
    public TimerBean timerBean;
    public final Lazy repository;
    /**
     * One alarm-list fragment per activity, created on first use. The same instance is shown,
     * checked for visibility and read for the selected alarm.
     */
    public final Lazy alarmListFragment;
    public static final int $stable;

    public TimerEditActivity() {
        // shared ad manager, created once
        InterstitialAdManager manager = InterstitialAdManager.instance;
        // The second read under the lock covers two activities being constructed at the same
        // moment.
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
        // May be null. In that case no exit ad is shown.
        exitPlacement = AdConfigHelper.getPlacementConfig(new AdConfigHelper(), "edit_timer_exit");
        repository = LazyKt.lazy(ComponentFactory.EDIT_TIMER_REPOSITORY);
        alarmListFragment = LazyKt.lazy(new LazyFactory(this, 6));
    }

    @NonNull
    @Override
    public final ViewBinding inflateBinding() {
        return ToolbarBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void onItemAction(final int actionId, @NonNull Object... data) {
        Intrinsics.checkNotNullParameter(data, "data");
        TextView title;
        int textId;
        // Ids 17 and 18 share the setText after the switch, while 16 swaps the fragment and
        // returns before it, and any other id does nothing. For example, action 18 sets the title
        // to choose_alarm_sound_action.
        switch (actionId) {
            case 16:
                this.replaceFragment(R.id.ly_fragment_container, "f_show_alarm_list");
                return;
            case 17:
                title = ((ToolbarBinding) this.getBinding()).tvTitle;
                textId = R.string.add_timer_action;
                break;
            case 18:
                title = ((ToolbarBinding) this.getBinding()).tvTitle;
                textId = R.string.choose_alarm_sound_action;
                break;
            default:
                return;
        }
        title.setText(textId);
    }

    @Override
    public final void onBackPressed() {
        // While the alarm list is visible, back returns to the edit form instead of leaving. The
        // first call to getValue here creates the list fragment if it did not exist yet.
        if (((RingtoneFragment) this.alarmListFragment.getValue()).isVisible()) {
            this.replaceFragment(R.id.ly_fragment_container, "f_detail");
            return;
        }
        PlacementConfig adPlacement = this.exitPlacement;
        if (adPlacement != null) {
            TimerEditAdCallback callback = new TimerEditAdCallback(this, 0);
            // A shown ad ends the back handling here; otherwise, or with no placement, the default
            // back runs.
            if (InterstitialAdManager.showAd(this.adManager, this, adPlacement, callback)) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        ((ToolbarBinding) this.getBinding()).tvTitle.setText(R.string.edit_timer);
        ImageView btnBack = ((ToolbarBinding) this.getBinding()).btnBack;
        TextView btnActionRight = ((ToolbarBinding) this.getBinding()).btnActionRight;
        BaseActivity.setClickListeners(this, new View[]{btnBack, btnActionRight});
        Intent intent = this.getIntent();
        // An intent without a TimerBean extra leaves the screen with no edit fragment placed.
        this.loadTimer(intent);
        PlacementConfig adPlacement = this.exitPlacement;
        if (adPlacement != null) {
            InterstitialAdManager.loadAd(this.adManager, this, adPlacement.getUnitId());
        }

    }

    @Override
    public final void onNewIntent(@NonNull Intent i) {
        Intrinsics.checkNotNullParameter(i, "i");
        super.onNewIntent(i);
        // A new intent carrying a TimerBean replaces both timerBean and the edit fragment; one
        // without it changes nothing.
        this.loadTimer(i);
    }

    public final void loadTimer(Intent intent) {
        // A missing extra gives null, and the instanceof test also rejects a value of another
        // type, so both cases return before any field changes.
        Serializable bean = intent.getSerializableExtra("extra_timer_bean");
        TimerBean timer;
        if (bean instanceof TimerBean) {
            timer = (TimerBean) bean;
        } else {
            timer = null;
        }

        if (timer == null) {
            return;
        }
        timerBean = timer;
        // A fresh fragment is built from the timer's type, and its listener is set before it is
        // placed so its actions reach onItemAction.
        TimerEditFragment fragment = new TimerEditFragment(timer.timerType);
        fragment.listener = this;
        editFragment = fragment;
        replaceFragment(R.id.ly_fragment_container, "f_detail");
    }

    @Nullable
    @Override
    public final BaseFragment findFragment(@NonNull String tag) {
        // Only the two known tags are answered and others yield null. "f_detail" can also be null
        // when no timer was loaded.
        Intrinsics.checkNotNullParameter(tag, "tag");
        BindingFragment fragment = null;
        if (Intrinsics.areEqual(tag, "f_detail")) {
            fragment = editFragment;
        } else if (Intrinsics.areEqual(tag, "f_show_alarm_list")) {
            fragment = (RingtoneFragment) alarmListFragment.getValue();
        }

        return fragment;
    }

    @Override
    public void onClick(@Nullable View view) {
        Integer viewId;
        if (view != null) {
            viewId = view.getId();
        } else {
            viewId = null;
        }

        if (viewId == null || viewId != R.id.btn_back) {
            // The right action tries the exit ad first. If it is not shown, or there is no
            // placement, saveTimer runs at once.
            if (viewId != null && viewId == R.id.btn_action_right) {
                PlacementConfig adPlacement = this.exitPlacement;
                if (adPlacement != null) {
                    TimerEditAdCallback callback = new TimerEditAdCallback(this, 1);
                    if (InterstitialAdManager.showAd(this.adManager, this, adPlacement, callback)) {
                        return;
                    }
                }
                saveTimer(this);
            }
        } else {
            // The back button reuses onBackPressed, so it too returns from the alarm list before
            // trying to leave.
            this.onBackPressed();
        }
    }

    public static final void saveTimer(final TimerEditActivity activity) {
        // The result depends on which fragment is visible: the form saves, the alarm list applies
        // its selection, and if neither is visible nothing happens.
        if (activity.editFragment.isVisible()) {
            TimerType type = activity.editFragment.collectTimer();
            // When collectTimer returns null, no save coroutine is started.
            if (type != null) {
                // The save runs on the IO dispatcher within the activity's lifecycle scope, so it
                // is cancelled if the activity is destroyed first.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveTimerCoroutine(activity, type, null));
            }
        } else {
            if (((RingtoneFragment) activity.alarmListFragment.getValue()).isVisible()) {
                // The selection is read from the same lazy instance that is currently showing.
                String alarmName = ((RingtoneFragment) activity.alarmListFragment.getValue()).getSelectedAlarmName();
                TimerEditFragment editFragment = activity.editFragment;
                // apply the chosen alarm to the edited timer and its label
                editFragment.timerType.setAlarmName(alarmName);
                ((TimerDetailBinding) editFragment.getBinding()).btnSetAlarm.setText(alarmName);
                // Switching back to the form happens only after the alarm name has been written to
                // both the timer and the button label.
                activity.replaceFragment(R.id.ly_fragment_container, "f_detail");
            }
        }

    }

    static {
        $stable = 0;
    }
}
