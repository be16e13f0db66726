/*
 * Static helpers return the running application and create the ads and consent singletons on first
 * use with double-checked locking. Instance methods depend on kind: D and E start one of two
 * activities, and each falls back to its second screen for any kind it does not test. statusOf
 * maps a stored integer to a TimerStatus through TimerStatus.fromValue. The two-int constructor
 * drops its second argument, so both constructors build the same object.
 */
package androidx.work;

import android.content.Context;
import android.content.Intent;

import ads.ConsentManager;
import ads.MobileAdsManager;

import com.dev.timerthread.MyApp;
import com.dev.timerthread.ui.activity.AddTimerActivity;
import com.dev.timerthread.ui.activity.GuideActivity;
import com.dev.timerthread.ui.activity.TemplateActivity;
import com.dev.timerthread.ui.activity.TimerHomeActivity;

import model.TimerStatus;

/**
 * Not WorkManager's: R8 merged several of the app's small companion objects into this one class
 * under a library package, and kind tells which one an instance stands for. Kind 8 is the
 * TimerStatus converter of the record DAO (statusOf); SharedCompanion (kind 6) is TimerRepository's
 * companion.
 */
public class AppCompanion {
    public final int kind;

    public AppCompanion(int kind) {
        this.kind = kind;
    }

    public AppCompanion(int kind, int unused) {
        this(kind);
    }

    /** MyApp's companion: the running application. */
    public static MyApp getApp() {
        return MyApp.instance;
    }

    /** The application context, for ConsentManager and the ads init. */
    public static Context getAppContext() {
        // This is the same object getApp returns, typed as a Context.
        return MyApp.instance;
    }

    /** MobileAdsManager's companion: its one instance, made on first use. */
    public static MobileAdsManager getMobileAdsManager() {
        MobileAdsManager manager = MobileAdsManager.instance;
        // The unlocked first check keeps the common path free of locking once the manager exists.
        // The second check inside the lock stops two threads that both saw null from each building
        // a manager.
        if (manager == null) {
            // The lock is the class object, so every caller of this helper shares one monitor.
            synchronized (MobileAdsManager.class) {
                manager = MobileAdsManager.instance;
                if (manager == null) {
                    manager = new MobileAdsManager();
                    MobileAdsManager.instance = manager;
                }
            }
        }
        return manager;
    }

    /** Kind 4, ConsentManager's companion: its one instance, made on first use. */
    public final ConsentManager getInstance(Context context) {
        ConsentManager manager = ConsentManager.instance;
        if (manager == null) {
            synchronized (this) {
                manager = ConsentManager.instance;
                // The context is used only by the call that first creates the manager; later calls
                // ignore theirs and return the existing instance.
                if (manager == null) {
                    manager = new ConsentManager(context);
                    ConsentManager.instance = manager;
                }
            }
        }
        return manager;
    }

    /** Kind 8: the status stored in tb_timer_record.status as value. */
    public static TimerStatus statusOf(int value) {
        return TimerStatus.fromValue(value);
    }

    /**
     * Opens the screen of this companion: kind 10 GuideActivity, kind 13 TimerHomeActivity.
     */
    public final void D(Context context) {
        // Any kind other than 10 opens TimerHomeActivity; for example both kind 13 and kind 0 land
        // there.
        start(context, kind == 10 ? GuideActivity.class : TimerHomeActivity.class);
    }

    /**
     * Opens the screen of this companion: kind 9 AddTimerActivity, kind 12 TemplateActivity.
     */
    public final void E(Context context) {
        // Any kind other than 9 opens TemplateActivity.
        start(context, kind == 9 ? AddTimerActivity.class : TemplateActivity.class);
    }

    private static void start(Context context, Class<?> screen) {
        // The intent is explicit, built from the given context and screen class, and carries no
        // extras or flags.
        context.startActivity(new Intent(context, screen));
    }
}
