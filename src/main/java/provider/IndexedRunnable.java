/*
 * When run, it unpins the timer's template, drops the timer from the list the view model holds
 * now, and saves the changed template on a new background thread, so the database write stays off
 * the caller's thread.
 */
package provider;

import com.dev.timerthread.db.bean.TimerType;
import com.dev.timerthread.ui.activity.TimerHomeActivity;

import app.timer.data.TimerRepository;
import model.TimerBean;

/**
 * Runnable the home screen posts after a card left the grid (kind 10): the card's template is
 * taken off the board (stickyOnPanel = false) and its row is updated on a worker thread, so the
 * card stays away when the grid loads again.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final TimerHomeActivity activity;
    public final TimerBean timer;

    public IndexedRunnable(int kind, TimerHomeActivity activity, TimerBean timer) {
        this.kind = kind;
        this.activity = activity;
        this.timer = timer;
    }

    @Override
    public void run() {
        // The flag is set on the timer's own type object before the thread starts, so the write
        // sees the new value.
        final TimerType type = timer.timerType;
        type.setStickyOnPanel(false);
        // The view model's list is published again on each start or pause, so the card leaves it too.
        java.util.List<?> shown = (java.util.List<?>) activity.getViewModel().getRecordsLiveData().getValue();
        // A null value means nothing has been published yet; remove matches the timer by equals.
        if (shown != null) shown.remove(timer);
        final TimerRepository repository = activity.getViewModel().getRepository();
        // The repository is read on this thread; the lambda captures only it and the type.
        new Thread(() -> repository.updateTypes(type)).start();
    }
}
