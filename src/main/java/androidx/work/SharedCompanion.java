package androidx.work;

import app.timer.data.TimerRepository;

import com.dev.timerthread.MyApp;

import model.TimerStatus;

/**
 * TimerRepository.Companion (kind 6 of the merged companion class AppCompanion): the application the
 * database is built on, the repository instance and the stored status lookup.
 */
public class SharedCompanion extends AppCompanion {

    public SharedCompanion(int kind, int unused) {
        super(kind, unused);
    }

    public static MyApp application() {
        return MyApp.instance;
    }

    /** The status stored in tb_timer_record.status as value. */
    public static TimerStatus statusOf(int value) {
        return TimerStatus.fromValue(value);
    }

    /** The app's one repository. */
    public TimerRepository getInstance() {
        return TimerRepository.instance();
    }
}
