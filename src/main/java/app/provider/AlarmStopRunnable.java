/*
 * A single Runnable type whose target run casts according to kind, so the kind and the target's
 * class must be chosen together when an instance is built. Kind 13, and every other kind besides
 * 11 and 12, goes to loadHomeTimers. That method reads the templates and records from the
 * repository, pairs each pinned template with its newest run and posts the list to the view
 * model's LiveData.
 */
package app.provider;

import android.media.MediaPlayer;
import android.util.Log;

import app.startup.BaseActivity;
import app.timer.data.TimerRepository;
import app.timer.viewmodel.TimerViewModel;

import com.dev.timerthread.db.bean.TimerRecord;
import com.dev.timerthread.db.bean.TimerType;
import com.time.multiple.timer.R;

import java.util.ArrayList;
import java.util.List;

import debug.DebugFlags;
import model.TimerBean;
import model.TimerStatus;
import player.AlarmPlayer;
import util.ViewUtils;

/**
 * The app's R8-merged Runnables; kind picks the job and the target's type:
 * 11 (AlarmPlayer) stops the looping alarm; 12 (BaseActivity) tells that saving failed;
 * 13 (TimerViewModel) loads the home timers on a worker thread and publishes them.
 */
public class AlarmStopRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public AlarmStopRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 11:
                ((AlarmPlayer) target).stop();
                return;
            case 12:
                ((BaseActivity) target).showToast(ViewUtils.getString(R.string.save_failed));
                return;
            default:
                // Any kind besides 11 and 12 lands here, so the target must be a TimerViewModel or
                // the cast throws.
                loadHomeTimers((TimerViewModel) target);
        }
    }

    /**
     * The pinned templates (stickyOnPanel), each with the latest stored run of its type, or a
     * fresh idle run when it has none yet, in the templates' order.
     */
    private static void loadHomeTimers(TimerViewModel viewModel) {
        TimerRepository repository = viewModel.getRepository();
        List<TimerType> types = repository.loadTypes();
        // All records are loaded once and scanned again for each template, so the work grows with
        // templates times records.
        List<TimerRecord> records = TimerRepository.loadRecords();
        ArrayList<TimerBean> timers = new ArrayList<>();
        for (TimerType type : types) {
            // Templates not pinned to the panel are left out entirely; they are not shown with an
            // empty run.
            if (!type.getStickyOnPanel()) {
                continue;
            }
            TimerRecord latest = null;
            for (TimerRecord record : records) {
                // The highest record id wins as the latest run; for example, ids 4, 9 and 7 of one
                // type pick 9. Types are matched by id, not by object identity.
                if (record.getTimerType().getId() == type.getId() && (latest == null || record.getId() > latest.getId())) {
                    latest = record;
                }
            }
            if (latest == null) {
                // The placeholder record carries the template's duration, IDLE status and the type
                // itself, with zeros and an empty string in its other fields.
                latest = new TimerRecord(0, 0L, 0L, 0L, type.getDuration(), TimerStatus.IDLE, type, 0, "");
            }
            timers.add(new TimerBean(type, latest));
        }
        if (DebugFlags.enabled) {
            Log.d("TimerViewModel", "home timers: " + timers);
        }
        // postValue is used instead of setValue because this runs off the main thread; observers
        // receive the list on the main thread.
        viewModel.getRecordsLiveData().postValue(timers);
    }
}
