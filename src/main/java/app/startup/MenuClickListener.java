package app.startup;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import model.TimerBean;
import app.timer.viewmodel.DeleteTimerTypeByIdTask;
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

/**
 * One click handler type for the home screen. Kind selects which menu or button it serves.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final int kind;
    public final TimerHomeActivity activity;

    public MenuClickListener(TimerHomeActivity timerHomeActivity, int i) {
        this.kind = i;
        this.activity = timerHomeActivity;
    }

    @Override
    public final void onClick(View view) {
        Integer num;
        switch(this.kind) {
        // Kind 0 closes the home menu. The value 8 is View.GONE.
        case 0:
            TimerHomeActivity timerHomeActivity = this.activity;
            androidx.work.p_2 companion = TimerHomeActivity.Companion;
            View root = timerHomeActivity.getHomeMenu().root;
            root.setVisibility(8);
            return;
        case 1:
            TimerHomeActivity timerHomeActivity2 = this.activity;
            androidx.work.p_2 companion2 = TimerHomeActivity.Companion;
            // Kind 1 picks the action from the clicked item's id, then hides the home menu
            // whatever was clicked. A null view runs no action but still hides the menu.
            if (view != null) {
                num = Integer.valueOf(view.getId());
            } else {
                num = null;
            }
            if (num == null || num.intValue() != R.id.item_add_timer) {
                if (num == null
                    || num.intValue() != R.id.item_edit_board) {
                    // Stats opens only while the activity is not finishing, so nothing starts over
                    // a closing screen.
                    if (num != null && num.intValue() == R.id.item_stats && !timerHomeActivity2.isFinishing()) {
                        timerHomeActivity2.startActivity(new Intent(timerHomeActivity2, StatisticsActivity.class));
                    }
                } else {
                    ((MutableLiveData) timerHomeActivity2.getViewModel().editBoardState.getValue()).setValue(Boolean.TRUE);
                }
            } else {
                TemplateActivity.Companion.E(timerHomeActivity2);
            }
            View root2 = timerHomeActivity2.getHomeMenu().root;
            root2.setVisibility(8);
            return;
        // Kind 2 opens the template screen directly and leaves the menus as they are.
        case 2:
            TimerHomeActivity timerHomeActivity3 = this.activity;
            androidx.work.p_2 companion3 = TimerHomeActivity.Companion;
            TemplateActivity.Companion.E(timerHomeActivity3);
            return;
        // Kind 3 only hides the timer menu.
        case 3:
            TimerHomeActivity timerHomeActivity4 = this.activity;
            androidx.work.p_2 companion4 = TimerHomeActivity.Companion;
            View root3 = timerHomeActivity4.getTimerMenu().root;
            root3.setVisibility(8);
            return;
        default:
            TimerHomeActivity timerHomeActivity5 = this.activity;
            androidx.work.p_2 companion5 = TimerHomeActivity.Companion;
            // The default kind acts on selectedTimer. With nothing selected, the click is ignored
            // and the timer menu stays open.
            if (timerHomeActivity5.selectedTimer != null) {
                if (view != null) {
                    num = Integer.valueOf(view.getId());
                } else {
                    num = null;
                }
                // Start, pause and resume share one toggle. The status reached afterwards decides
                // which times change.
                if ((num != null && num.intValue() == R.id.item_start_timer)
                    || ((num != null && num.intValue() == R.id.item_pause_timer) || (num != null && num.intValue() == R.id.item_resume_timer))) {
                    TimerViewModel viewModel = timerHomeActivity5.getViewModel();
                    TimerBean timerBean2 = timerHomeActivity5.selectedTimer;
                    Objects.requireNonNull(timerBean2);
                    List<TimerBean> list = (List) viewModel.getRecordsLiveData().getValue();
                    if (list != null) {
                        // Matching uses equals, so every entry equal to the selection is toggled,
                        // not only the first.
                        for (TimerBean timerBean3 : list) {
                            if (Objects.equals(timerBean3, timerBean2)) {
                                timerBean3.record.getStatus();
                                timerBean3.toggle(null);
                                // Stamp the record's times for the status it has just entered
                                int ordinal = timerBean3.record.getStatus().ordinal();
                                // Ordinal 0 resets the record. Ordinal 1 sets startAt to now.
                                // Ordinal 2 subtracts the time elapsed since startAt and stamps
                                // pausedAt. Ordinal 3 zeroes the remaining time. Any other ordinal
                                // changes nothing.
                                if (ordinal != 0) {
                                    if (!(ordinal == 1 || ordinal == 2)) {
                                        if (ordinal == 3) {
                                            timerBean3.record.setRemainingTime(0L);
                                        }
                                    } else if (ordinal == 2) {
                                        TimerRecord timerRecord = timerBean3.record;
                                        // Example: 60000 ms remaining and started 15000 ms ago
                                        // leaves 45000 ms at the pause.
                                        timerRecord.setRemainingTime((timerRecord.getRemainingTime() - (System.currentTimeMillis() - timerBean3.record.getStartAt())));
                                        timerBean3.record.setPausedAt(System.currentTimeMillis());
                                    } else {
                                        timerBean3.record.setStartAt(System.currentTimeMillis());
                                    }
                                } else {
                                    timerBean3.record.reset();
                                }
                                timerBean3.record.getStatus();
                            }
                        }
                        // Publishes the same list instance again so observers see the in-place
                        // edits.
                        viewModel.getRecordsLiveData().setValue(list);
                    }
                } else if (num == null || num.intValue() != R.id.item_reset_timer) {
                    if (num == null || num.intValue() != R.id.item_single_view) {
                        if (num != null && num.intValue() == R.id.item_edit_timer) {
                            TimerBean timerBean4 = timerHomeActivity5.selectedTimer;
                            Objects.requireNonNull(timerBean4);
                            // The selected timer goes to the edit screen as the "extra_timer_bean"
                            // extra, unless the activity is finishing.
                            if (!timerHomeActivity5.isFinishing()) {
                                Intent intent = new Intent(timerHomeActivity5, TimerEditActivity.class);
                                intent.putExtra("extra_timer_bean", timerBean4);
                                timerHomeActivity5.startActivity(intent);
                            }
                        }
                    } else {
                        TimerViewModel viewModel2 = timerHomeActivity5.getViewModel();
                        TimerBean timerBean5 = timerHomeActivity5.selectedTimer;
                        Objects.requireNonNull(timerBean5);
                        List list2 = (List) viewModel2.getRecordsLiveData().getValue();
                        if (list2 != null) {
                            // Find the listed timer that matches the selection by record id or by type
                            Object obj = null;
                            for (Object next : list2) {
                                TimerBean timerBean6 = (TimerBean) next;
                                // An id of 0 never matches by id, so unsaved timers match only by
                                // type. The first match wins.
                                if ((timerBean5.record.getId() != 0 && timerBean6.record.getId() == timerBean5.record.getId()) || Objects.equals(timerBean6.type, timerBean5.type)) {
                                    obj = next;
                                    break;
                                }
                            }
                            TimerBean timerBean7 = (TimerBean) obj;
                            // With no match, the single-view value is left as it was, but the
                            // fragment still opens.
                            if (timerBean7 != null) {
                                ((MutableLiveData) viewModel2.singleViewTimer.getValue()).setValue(timerBean7);
                            }
                        }
                        timerHomeActivity5.replaceFragment(R.id.ly_template_container, "SINGLE_VIEW");
                    }
                } else {
                    TimerViewModel viewModel3 = timerHomeActivity5.getViewModel();
                    TimerBean timerBean8 = timerHomeActivity5.selectedTimer;
                    Objects.requireNonNull(timerBean8);
                    // The id is read before the record is replaced below, so the delete task gets
                    // the old id.
                    int id = timerBean8.record.getId();
                    List<TimerBean> list3 = (List) viewModel3.getRecordsLiveData().getValue();
                    if (list3 != null) {
                        // The delete is launched in the background and not awaited. The list is
                        // blanked at once.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel3), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                                new DeleteTimerTypeByIdTask(viewModel3, id, null));
                        for (TimerBean timerBean9 : list3) {
                            if (Objects.equals(timerBean9, timerBean8)) {
                                // Keeps the timer's type but gives it a fresh, empty record.
                                timerBean9.record = new TimerRecord(0, 0L, 0L, 0L, 0L, null, timerBean9.type, 0, null, 447, null);
                                viewModel3.getRecordsLiveData().setValue(list3);
                            }
                        }
                    }
                }
                // After any action on a selected timer, the timer menu is hidden.
                View root4 = timerHomeActivity5.getTimerMenu().root;
                root4.setVisibility(8);
                return;
            }
            return;
        }
    }
}
