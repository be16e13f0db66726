/*
 * Click handler for the home screen menus, with kind choosing the action. Kind 0 closes the home
 * menu, kind 1 routes a home menu item by view id, kind 2 opens the template screen, and kind 3
 * closes the timer menu. Any other kind acts on the activity's selected timer through the list
 * held in the view model's records LiveData. Start, pause and resume toggle the matching timer and
 * stamp its record's times. Reset deletes the stored record on the IO dispatcher and swaps in a
 * blank one. Single view publishes the match and shows its fragment, and edit opens the edit
 * screen.
 */
package app.startup;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import model.TimerBean;
import app.timer.viewmodel.DeleteTimerRecordByIdTask;
import app.timer.viewmodel.TimerViewModel;

import com.dev.timerthread.db.bean.TimerRecord;
import com.dev.timerthread.ui.activity.StatisticsActivity;
import com.dev.timerthread.ui.activity.TemplateActivity;
import com.dev.timerthread.ui.activity.TimerEditActivity;
import com.dev.timerthread.ui.activity.TimerHomeActivity;
import com.time.multiple.timer.R;

import java.util.List;
import java.util.Objects;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class MenuClickListener implements View.OnClickListener {
    public final int kind;
    public final TimerHomeActivity activity;

    public MenuClickListener(TimerHomeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Boxed id of the clicked view, or null when no view is passed, so every id test checks
        // for null first.
        Integer num;
        switch(this.kind) {
        // Kind 0 closes the home menu.
        case 0:
            activity.getHomeMenu().root.setVisibility(View.GONE);
            return;
        case 1:
            if (view != null) {
                num = Integer.valueOf(view.getId());
            } else {
                num = null;
            }
            // Routing by id: add timer opens the template screen, and edit board sets the view
            // model's edit board flag to true. Stats opens statistics unless the activity is
            // finishing. Any other id does nothing, and the menu is hidden in every case.
            if (num == null || num.intValue() != R.id.item_add_timer) {
                if (num == null
                    || num.intValue() != R.id.item_edit_board) {
                    if (num != null && num.intValue() == R.id.item_stats && !activity.isFinishing()) {
                        activity.startActivity(new Intent(activity, StatisticsActivity.class));
                    }
                } else {
                    ((MutableLiveData) activity.getViewModel().editBoardState.getValue()).setValue(Boolean.TRUE);
                }
            } else {
                TemplateActivity.Companion.E(activity);
            }
            activity.getHomeMenu().root.setVisibility(View.GONE);
            return;
        case 2:
            TemplateActivity.Companion.E(activity);
            return;
        case 3:
            activity.getTimerMenu().root.setVisibility(View.GONE);
            return;
        default:
            // With no selected timer the click is ignored and the timer menu stays open.
            if (activity.selectedTimer != null) {
                if (view != null) {
                    num = Integer.valueOf(view.getId());
                } else {
                    num = null;
                }
                // Start, pause and resume share one path; what happens depends on the status the
                // record has after toggle.
                if ((num != null && num.intValue() == R.id.item_start_timer)
                    || ((num != null && num.intValue() == R.id.item_pause_timer) || (num != null && num.intValue() == R.id.item_resume_timer))) {
                    TimerViewModel viewModel = activity.getViewModel();
                    TimerBean selected = activity.selectedTimer;
                    Objects.requireNonNull(selected);
                    // The list is changed in place and then set back on the LiveData, so observers
                    // receive the same list instance.
                    List<TimerBean> list = (List) viewModel.getRecordsLiveData().getValue();
                    if (list != null) {
                        for (TimerBean timer : list) {
                            // Every listed timer equal to the selection is toggled, not just the
                            // first.
                            if (Objects.equals(timer, selected)) {
                                timer.toggle(null);
                                // Stamp the record's times for the status it has just entered
                                int ordinal = timer.record.getStatus().ordinal();
                                // By status ordinal: 0 resets the record, 1 sets startAt to now,
                                // and 2 subtracts the time run since startAt from remainingTime
                                // and sets pausedAt. Ordinal 3 zeroes remainingTime, and any
                                // higher ordinal changes no times. Example: with remainingTime
                                // 60000 ms and a start 15000 ms ago, pausing leaves 45000.
                                if (ordinal != 0) {
                                    if (!(ordinal == 1 || ordinal == 2)) {
                                        if (ordinal == 3) {
                                            timer.record.setRemainingTime(0L);
                                        }
                                    } else if (ordinal == 2) {
                                        TimerRecord timerRecord = timer.record;
                                        timerRecord.setRemainingTime((timerRecord.getRemainingTime() - (System.currentTimeMillis() - timer.record.getStartAt())));
                                        timer.record.setPausedAt(System.currentTimeMillis());
                                    } else {
                                        timer.record.setStartAt(System.currentTimeMillis());
                                    }
                                } else {
                                    timer.record.reset();
                                }
                            }
                        }
                        // Set even when no timer matched, so observers are notified on every such
                        // click.
                        viewModel.getRecordsLiveData().setValue(list);
                    }
                } else if (num == null || num.intValue() != R.id.item_reset_timer) {
                    if (num == null || num.intValue() != R.id.item_single_view) {
                        if (num != null && num.intValue() == R.id.item_edit_timer) {
                            TimerBean selected = activity.selectedTimer;
                            Objects.requireNonNull(selected);
                            if (!activity.isFinishing()) {
                                Intent intent = new Intent(activity, TimerEditActivity.class);
                                // The selected timer goes into the intent under extra_timer_bean,
                                // which requires TimerBean to be a Parcelable or Serializable
                                // extra.
                                intent.putExtra("extra_timer_bean", selected);
                                activity.startActivity(intent);
                            }
                        }
                    } else {
                        TimerViewModel viewModel = activity.getViewModel();
                        TimerBean selected = activity.selectedTimer;
                        Objects.requireNonNull(selected);
                        List list = (List) viewModel.getRecordsLiveData().getValue();
                        if (list != null) {
                            // Find the listed timer that matches the selection by record id or by type
                            Object obj = null;
                            for (Object next : list) {
                                TimerBean timer = (TimerBean) next;
                                // The first listed timer wins if its record id equals a non-zero
                                // selected id, or if its type equals the selected type. A
                                // selection with id 0 can therefore match only by type.
                                if ((selected.record.getId() != 0 && timer.record.getId() == selected.record.getId()) || Objects.equals(timer.type, selected.type)) {
                                    obj = next;
                                    break;
                                }
                            }
                            TimerBean match = (TimerBean) obj;
                            if (match != null) {
                                ((MutableLiveData) viewModel.singleViewTimer.getValue()).setValue(match);
                            }
                        }
                        // The fragment is swapped in even when no match was published.
                        activity.replaceFragment(R.id.ly_template_container, "SINGLE_VIEW");
                    }
                } else {
                    TimerViewModel viewModel = activity.getViewModel();
                    TimerBean selected = activity.selectedTimer;
                    Objects.requireNonNull(selected);
                    // Read before the record is replaced below, so the delete targets the
                    // previously stored row.
                    int id = selected.record.getId();
                    List<TimerBean> list = (List) viewModel.getRecordsLiveData().getValue();
                    if (list != null) {
                        // The delete runs in the view model's scope on the IO dispatcher and is
                        // not awaited; the in-memory list changes right away.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                                new DeleteTimerRecordByIdTask(viewModel, id, null));
                        for (TimerBean timer : list) {
                            if (Objects.equals(timer, selected)) {
                                // A fresh record that keeps the timer's type, with zero id and
                                // times.
                                timer.record = new TimerRecord(0, 0L, 0L, 0L, 0L, null, timer.type, 0, null, 447, null);
                                // Set once for each matched timer, inside the loop.
                                viewModel.getRecordsLiveData().setValue(list);
                            }
                        }
                    }
                }
                activity.getTimerMenu().root.setVisibility(View.GONE);
                return;
            }
            return;
        }
    }
}
