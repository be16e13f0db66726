/*
 * Screen for creating a timer, built from two fragments that share one container. One is an edit
 * form; the other is a ringtone list. showFragment sets the toolbar title for a tag and hands the
 * tag to replaceFragment, and findFragment maps the same tags to the lazily created fragments.
 * Action 16 from a fragment opens the ringtone list. The toolbar's right button does one of two
 * things, depending on which fragment is visible: it saves the collected timer on the IO
 * dispatcher, or it copies the chosen alarm name into the edit form. Back returns from the list to
 * the form before it leaves the screen.
 */
package com.dev.timerthread.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.work.AppCompanion;

import app.provider.ComponentFactory;

import com.dev.timerthread.db.bean.TimerCategory;
import com.dev.timerthread.db.bean.TimerType;
import com.time.multiple.timer.R;

import app.timer.binding.TimerDetailBinding;
import bindings.ToolbarBinding;

import androidx.viewbinding.ViewBinding;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.startup.AddTimerTypeFactory;
import app.startup.AddTypeToCategoryJob;
import app.startup.BaseActivity;
import app.startup.ViewBindingActivity;

import app.timer.ui.BaseFragment;
import app.timer.ui.ClickHandler;
import app.timer.ui.RingtoneFragment;
import app.timer.ui.TimerEditFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class AddTimerActivity extends ViewBindingActivity implements ClickHandler, View.OnClickListener {
    public static final AppCompanion Companion = new AppCompanion(9, 0);
    public final Lazy repository = LazyKt.lazy(ComponentFactory.ADD_TIMER_LAZY_INIT);
    public final Lazy editFragment;
    public final Lazy alarmListFragment;
    public final TimerType defaultTimer;

    public AddTimerActivity() {
        // Template timer in the "custom_cate" category; the mask 2015 gives every other field its
        // default value.
        this.defaultTimer = new TimerType(0, null, 0L, null, false, TimerCategory.CUSTOM_CATEGORY_KEY_CODE, null, false, null, 0.0f, false, 2015, null);
        // The second argument picks the fragment to build: 1 yields the TimerEditFragment and 0
        // the RingtoneFragment, as the casts in this class show. Each fragment is built only once,
        // on first use.
        this.editFragment = LazyKt.lazy(new AddTimerTypeFactory(this, 1));
        this.alarmListFragment = LazyKt.lazy(new AddTimerTypeFactory(this, 0));
    }

    @Override
    public final BaseFragment findFragment(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        if (Intrinsics.areEqual(tag, "f_show_edit")) {
            return (BaseFragment) this.editFragment.getValue();
        } else if (Intrinsics.areEqual(tag, "f_show_alarm_list")) {
            return (BaseFragment) this.alarmListFragment.getValue();
        } else {
            // Unknown tags return null.
            return null;
        }
    }

    @Override
    public final ViewBinding inflateBinding() {
        return ToolbarBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void onBackPressed() {
        // Back from the ringtone list returns to the edit form and does not leave the screen. Only
        // from the form does the activity finish.
        if (((RingtoneFragment) this.alarmListFragment.getValue()).isVisible()) {
            showFragment("f_show_edit");
            return;
        }
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onItemAction(int action, Object... data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Every action other than 16 is ignored, and the data arguments are never read.
        if (!(action == 16)) {
            return;
        }
        showFragment("f_show_alarm_list");
    }

    public void onClick(View view) {
        // A null view is treated like an unknown id and ignored.
        Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
        if (viewId == null || viewId.intValue() != R.id.btn_back) {
            if (viewId == null || viewId.intValue() != R.id.btn_action_right) {
                return;
            }
            if (((TimerEditFragment) this.editFragment.getValue()).isVisible()) {
                TimerType collectTimer = ((TimerEditFragment) this.editFragment.getValue()).collectTimer();
                // A null result means no timer is saved, and the screen stays open.
                if (collectTimer == null) {
                    return;
                }
                // The insert runs on the IO dispatcher inside the lifecycle scope, so it is
                // cancelled if the activity is destroyed first.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AddTypeToCategoryJob(this, collectTimer, null));
                return;
            }
            // If neither fragment is visible, the right button does nothing.
            if (!((RingtoneFragment) this.alarmListFragment.getValue()).isVisible()) {
                return;
            }
            String selectedAlarmName = ((RingtoneFragment) this.alarmListFragment.getValue()).getSelectedAlarmName();
            TimerEditFragment timerEditFragment = (TimerEditFragment) this.editFragment.getValue();
            // Throws NullPointerException if the list returns no selection. The form keeps the
            // chosen name, but the list stays on screen until Back is pressed.
            Intrinsics.checkNotNullParameter(selectedAlarmName, "newAlarm");
            timerEditFragment.timerType.setAlarmName(selectedAlarmName);
            ((TimerDetailBinding) timerEditFragment.getBinding()).btnSetAlarm.setText(selectedAlarmName);
            return;
        }
        // The toolbar back button takes the same path as the system Back key, including the return
        // from the list to the form.
        onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ToolbarBinding) getBinding()).tvTitle.setText(R.string.new_timer);
        showFragment("f_show_edit");
        BaseActivity.setClickListeners(this, ((ToolbarBinding) getBinding()).btnActionRight, ((ToolbarBinding) getBinding()).btnBack);
    }

    public final void showFragment(String tag) {
        // A tag other than the two handled here leaves the title unchanged but is still passed to
        // replaceFragment.
        if (Intrinsics.areEqual(tag, "f_show_edit")) {
            ((ToolbarBinding) getBinding()).tvTitle.setText(R.string.add_timer_action);
        } else if (Intrinsics.areEqual(tag, "f_show_alarm_list")) {
            ((ToolbarBinding) getBinding()).tvTitle.setText(R.string.choose_alarm_sound_action);
        }
        replaceFragment(R.id.ly_fragment_container, tag);
    }
}
