/*
 * Host-side helper shared by the UI tests: it resets app-wide static state so each test starts
 * fresh, builds activities through Robolectric, and advances the paused main looper together with
 * real time, so that background threads and main-thread callbacks both make progress. A Screens
 * must be constructed before any activity is launched, because the constructor sets the API base
 * URL and drops the cached database and repository. until and letRun advance time in small slices,
 * offMain runs blocking database work on a worker thread, and shot numbers screenshots with a
 * per-instance counter so the files sort in capture order.
 */
package com.dev.timerthread;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import apiserver.LoginApiServer;
import app.timer.data.TimerRepository;
import com.dev.timerthread.db.AppDatabase;
import network.ApiService;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

/** Host side of a run: starts activities as Android would, lets time pass, writes screenshots. */
public class Screens {
    /** One stand-in API server for the whole run: the app reads its address once. */
    public static final LoginApiServer server = startServer();
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    /**
     * Screenshot sequence number shared by both shot overloads; it is incremented before use, so
     * the first file is numbered 01.
     */
    private int count;

    /**
     * A fresh app for each test: Robolectric gives each test a new application and data folder,
     * but the app's static singletons live on in the sandbox, so the database is dropped here.
     */
    public Screens() {
        // Setting the property in every constructor, and not only when the class loads, keeps
        // ApiService pointed at the shared server's address.
        System.setProperty(ApiService.BASE_URL_PROPERTY, server.getBaseUrl());
        try {
            // The open database is closed before its field is cleared, so the next use builds a
            // new one in this test's data folder.
            if (AppDatabase.instance != null) AppDatabase.instance.close();
            AppDatabase.instance = null;
            // The repository's cached instance is a private static field, so it is cleared by
            // reflection; the next instance() call then has to build a new one.
            java.lang.reflect.Field shared = TimerRepository.class.getDeclaredField("sharedInstance");
            shared.setAccessible(true);
            shared.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static LoginApiServer startServer() {
        try {
            // Port 0 lets the system pick a free port; getBaseUrl reports the port that was
            // actually chosen.
            LoginApiServer s = LoginApiServer.start(0);
            System.setProperty(ApiService.BASE_URL_PROPERTY, s.getBaseUrl());
            return s;
        } catch (java.io.IOException e) {
            // A failure here aborts class initialisation, so every test that uses Screens fails.
            throw new IllegalStateException(e);
        }
    }

    /**
     * What Android does when it starts the app's process and Robolectric leaves out: installs the
     * manifest's startup provider, so ProcessLifecycleOwner follows this test's activities (ON_START
     * when the first starts, ON_STOP when the last stops). Its singletons outlive a test's
     * application in the sandbox, so they are first set back to a new process.
     */
    public static void startProcessLifecycle() {
        try {
            set(AppInitializer.class, null, "sInstance", null);
            Object owner = ProcessLifecycleOwner.get();
            set(ProcessLifecycleOwner.class, owner, "mStartedCounter", 0);
            set(ProcessLifecycleOwner.class, owner, "mResumedCounter", 0);
            set(ProcessLifecycleOwner.class, owner, "mPauseSent", true);
            set(ProcessLifecycleOwner.class, owner, "mStopSent", true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Registers the startup provider under the authority the manifest gives it; creating the
        // provider runs the initializers, including lifecycle tracking.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.time.multiple.timer.androidx-startup");
    }

    /**
     * Writes private fields by reflection; a null target means a static field.
     */
    private static void set(Class<?> cls, Object target, String name, Object value) throws ReflectiveOperationException {
        java.lang.reflect.Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        f.set(target, value);
    }

    public <T extends Activity> T launch(Class<T> cls, Intent intent) {
        // setup takes the activity through create, start, resume and visible; idle then drains
        // posted main-thread work, so first-frame callbacks have run before the caller inspects
        // the activity.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(c);
        idle();
        return c.get();
    }

    @SuppressWarnings("unchecked")
    public Activity follow(Intent intent) throws ClassNotFoundException {
        // Handles only explicit intents: a null component throws NullPointerException, and the
        // named class must be an Activity.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return launch(cls, intent);
    }

    /** The next activity the app started, if any. */
    public Intent nextStarted() {
        // Removes the intent from the application's queue of started activities, so each call
        // returns a later one; returns null once the queue is empty.
        return shadowOf((android.app.Application) org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Lets main-thread time pass, and real time for the app's own threads. */
    public void letRun(Duration d) throws InterruptedException {
        // Time moves in 250 ms slices and a partial slice is rounded up: for example, 600 ms runs
        // three slices, 750 ms in all.
        for (long ms = 0; ms < d.toMillis(); ms += 250) {
            Thread.sleep(250);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }

    /** Lets time pass (as letRun) until done holds, at most max; answers done's last value. */
    public boolean until(java.util.function.BooleanSupplier done, Duration max) throws InterruptedException {
        // The condition is tested before each 50 ms slice, so a condition that is already true
        // returns at once without moving time; the final re-check catches a change during the last
        // slice.
        for (long ms = 0; !done.getAsBoolean() && ms < max.toMillis(); ms += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return done.getAsBoolean();
    }

    /** Answers work run off the main thread, as Room wants (reads and writes of the app's data). */
    public <T> T offMain(java.util.concurrent.Callable<T> work) throws Exception {
        // The calling thread blocks in get until the work ends; an exception thrown by the work
        // comes back wrapped in an ExecutionException.
        java.util.concurrent.FutureTask<T> task = new java.util.concurrent.FutureTask<>(work);
        new Thread(task).start();
        return task.get();
    }

    public void idle() {
        // Runs every task that is due now on the paused main looper, without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Prints the visible texts of the screen and writes its PNG to target/screens/. */
    public File shot(Activity a) throws Exception {
        View root = a.getWindow().getDecorView();
        // Idling before the texts are collected lets pending layout and view updates show up in
        // both the texts and the image.
        idle();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        // Gives names such as 03-TimerHomeActivity; the counter belongs to this instance, so each
        // test starts again at 01 and can overwrite files from earlier tests.
        String name = String.format("%02d-%s", ++count, a.getClass().getSimpleName());
        System.out.println("[screen] " + name + ": " + texts);
        // The screens.dir system property overrides the output folder.
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        dir.mkdirs();
        File f = new File(dir, name + ".png");
        // A window that has not been laid out has zero size and cannot back a bitmap, so only its
        // texts are printed and the returned file may not exist.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(b));
            try (FileOutputStream o = new FileOutputStream(f)) {
                b.compress(Bitmap.CompressFormat.PNG, 100, o);
            }
        }
        return f;
    }

    /** As shot(Activity), for a dialog's own window. */
    public File shot(android.app.Dialog d) throws Exception {
        View root = d.getWindow().getDecorView();
        idle();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        String name = String.format("%02d-%s", ++count, d.getClass().getSimpleName());
        System.out.println("[screen] " + name + ": " + texts);
        File f = new File(System.getProperty("screens.dir", "target/screens"), name + ".png");
        f.getParentFile().mkdirs();
        // Unlike the activity overload, a zero-sized dialog still gets a 1x1 image, so a file is
        // always written.
        Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (FileOutputStream o = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        return f;
    }

    private static void collect(View v, List<String> out) {
        // Views that are INVISIBLE or GONE are skipped together with their whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        // Buttons and edit fields are TextViews too, so their labels and contents are collected,
        // in depth-first order of the view tree.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}
