/*
 * Save listener whose behaviour depends on kind. Kind 0 treats holder as a TimerListAdapter and
 * asks its view model to save the bean, with a type-0 callback that stores the resulting record on
 * the bean. Any other kind treats holder as a TimerFullscreenFragment, saves through that
 * fragment's view model with a type-2 callback, and then updates its start/pause icon. The
 * holder's class must match kind, or the cast fails.
 */
package app.timer.adapter;

import android.util.Log;

import app.timer.ui.TimerFullscreenFragment;
import app.timer.viewmodel.TimerViewModel;
import app.timer.widget.SaveDataListener;

import model.TimerBean;

import debug.DebugFlags;

import kotlin.jvm.internal.Intrinsics;

public final class TimerSaveAction implements SaveDataListener {
    public final int kind;
    public final Object holder;
    public final TimerBean bean;

    public TimerSaveAction(Object holder, TimerBean bean, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public final void save(TimerBean timerBean) {
        switch (this.kind) {
            case 0:
                if (DebugFlags.enabled) {
                    Intrinsics.checkNotNullParameter(" ** " + timerBean, "msg");
                    Log.d("TimerOnSave", " ** " + timerBean);
                }
                ((TimerViewModel) ((TimerListAdapter) this.holder).viewModel.getValue()).saveRecord(timerBean, new TimerCallbackLambda(0, this.bean));
                return;
            default:
                TimerFullscreenFragment timerFullscreenFragment = (TimerFullscreenFragment) this.holder;
                timerFullscreenFragment.viewModel.getValue().saveRecord(timerBean, new TimerCallbackLambda(2, this.bean));
                // The icon update uses the bean passed to save, not the record given to the
                // callback.
                timerFullscreenFragment.updateStartPauseIcon(timerBean);
                return;
        }
    }
}
