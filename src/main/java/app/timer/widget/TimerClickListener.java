package app.timer.widget;

import android.view.View;

import app.timer.adapter.TimerSaveAction;

import com.dev.timerthread.db.bean.TimerRecord;
import com.dev.timerthread.ui.view.TimerView;

import model.TimerBean;
import model.TimerStatus;

public final class TimerClickListener implements View.OnClickListener {
    public final int kind;
    public final TimerView timerView;

    public TimerClickListener(TimerView timerView, int kind) {
        this.kind = kind;
        this.timerView = timerView;
    }

    @Override
    public void onClick(View it) {
        TimerView timerView = this.timerView;
        // Both branches do the same thing, so kind does not change the outcome.
        switch (this.kind) {
            case 0 -> {
                TimerBean bean = timerView.timerBean;
                TimerRecord record = bean.record;
                // A finished timer starts over with a fresh record, saved as a new run so the
                // finished one stays among the records.
                if (record.getStatus() == TimerStatus.FINISH) {
                    // Start over with a fresh record of the same timer type
                    timerView.timerBean.record = new TimerRecord(0, 0L, 0L, 0L, 0L, null, record.getTimerType(), 0, null, 447, null);
                } else {
                    // Any other state goes through updateRecord(null) and is then saved, but only
                    // when a save listener is attached; that listener must be a TimerSaveAction or
                    // the cast throws.
                    timerView.timerBean.updateRecord(null);
                }

                // Runs after either path: refreshState stamps the start or pause time before the
                // save, as the save runs on another thread and its read-back row replaces the record.
                timerView.refreshState(true);
                SaveDataListener listener = timerView.saveDataListener;
                if (listener != null) {
                    ((TimerSaveAction) listener).save(timerView.timerBean);
                }
            }
            default -> {
                TimerBean bean = timerView.timerBean;
                TimerRecord record = bean.record;
                if (record.getStatus() == TimerStatus.FINISH) {
                    // Start over with a fresh record of the same timer type
                    timerView.timerBean.record = new TimerRecord(0, 0L, 0L, 0L, 0L, null, record.getTimerType(), 0, null, 447, null);
                } else {
                    timerView.timerBean.updateRecord(null);
                }

                // Runs after either path: refreshState stamps the start or pause time before the
                // save, as the save runs on another thread and its read-back row replaces the record.
                timerView.refreshState(true);
                SaveDataListener listener = timerView.saveDataListener;
                if (listener != null) {
                    ((TimerSaveAction) listener).save(timerView.timerBean);
                }
            }
        }

    }
}
