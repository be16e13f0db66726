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
import network.ApiService;

/** Host side of a run: starts activities as Android would, lets time pass, writes screenshots. */
public class Screens {
    /** One stand-in API server for the whole run: the app reads its address once. */
    public static final LoginApiServer server = startServer();
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private int count;

    private static LoginApiServer startServer() {
        try {
            LoginApiServer s = LoginApiServer.start(0);
            System.setProperty(ApiService.BASE_URL_PROPERTY, s.getBaseUrl());
            return s;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(c);
        idle();
        return c.get();
    }

    @SuppressWarnings("unchecked")
    public Activity follow(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return launch(cls, intent);
    }

    /** The next activity the app started, if any. */
    public Intent nextStarted() {
        return shadowOf((android.app.Application) org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Lets main-thread time pass, and real time for the app's own threads. */
    public void letRun(Duration d) throws InterruptedException {
        for (long ms = 0; ms < d.toMillis(); ms += 250) {
            Thread.sleep(250);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }

    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Prints the visible texts of the screen and writes its PNG to target/screens/. */
    public File shot(Activity a) throws Exception {
        View root = a.getWindow().getDecorView();
        idle();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        String name = String.format("%02d-%s", ++count, a.getClass().getSimpleName());
        System.out.println("[screen] " + name + ": " + texts);
        File dir = new File("target/screens");
        dir.mkdirs();
        File f = new File(dir, name + ".png");
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(b));
            try (FileOutputStream o = new FileOutputStream(f)) {
                b.compress(Bitmap.CompressFormat.PNG, 100, o);
            }
        }
        return f;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}
