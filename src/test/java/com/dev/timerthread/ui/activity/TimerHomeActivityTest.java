/*
 * Runs the home grid's timers on Robolectric's paused clock, where screens.letRun advances time so
 * cards count down, pause, resume and finish. seed stores the preset timers plus a pinned
 * five-second Five, and registers the default alarm sound with the shadow MediaPlayer so a
 * finished card can ring. Card state is read through each TimerView's detail binding, and status
 * gives an empty string while the status label is hidden. The tests cover ringing, stopping the
 * ring on a tap or when home is destroyed, an unreadable sound, and restoring runs after home is
 * closed.
 */
package com.dev.timerthread.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.os.Vibrator;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.startup.InitTask;
import app.timer.data.TimerRepository;
import com.dev.timerthread.Screens;
import com.dev.timerthread.db.bean.TimerType;
import com.dev.timerthread.ui.view.TimerView;
import com.time.multiple.timer.R;
import java.io.IOException;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TimerHomeActivityTest {
    private final Screens screens = new Screens();
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The first start's preset timers plus a pinned 5-second one, stored as the app does off the
     * main thread; and the phone's default alarm sound, which Robolectric's MediaPlayer must know.
     */
    private void seed() throws InterruptedException {
        // Gives the alarm URI a 3000 ms length, since the shadow player only knows data sources
        // registered this way.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)), new ShadowMediaPlayer.MediaInfo(3000, 0));
        Thread seed = new Thread(() -> {
            new InitTask(0).run();
            TimerRepository.instance().insertTypes(new TimerType(0, "Five", 5000L, "ic_timer_icon_5", true, "", "#FF9C27B0", true, "", 0.5f, true));
        });
        seed.start();
        // join blocks until the seed thread ends, so the types are stored before any screen
        // launches.
        seed.join();
    }

    private TimerHomeActivity home() throws InterruptedException {
        TimerHomeActivity home = screens.launch(TimerHomeActivity.class, null);
        // One second of clock lets the grid load and bind before cards are looked up.
        screens.letRun(Duration.ofSeconds(1));
        return home;
    }

    private static TimerView card(TimerHomeActivity home, String name) {
        RecyclerView grid = home.findViewById(R.id.rv_timers);
        for (int i = 0; i < grid.getChildCount(); i++) {
            TimerView card = grid.getChildAt(i).findViewById(R.id.timer_view);
            if (card.detailVB.tvTitle.getText().toString().equals(name)) return card;
        }
        // Only laid-out children are searched; a missing name fails the test and reports that
        // name.
        throw new AssertionError("no card " + name);
    }

    private static String time(TimerView card) {
        return card.detailVB.tvTime.getText().toString();
    }

    private static String status(TimerView card) {
        return card.detailVB.tvStatus.getVisibility() == View.VISIBLE ? card.detailVB.tvStatus.getText().toString() : "";
    }

    @Test
    public void tapRunsPausesResumesAndRingsAtZero() throws Exception {
        seed();
        TimerHomeActivity home = home();
        screens.shot(home);
        // The pinned ones only: Tea, Pasta, Plank, Focus and Five.
        assertEquals(5, ((RecyclerView) home.findViewById(R.id.rv_timers)).getChildCount());
        TimerView tea = card(home, "Tea");
        // The title is 14 sp, which is 14 times scaledDensity in pixels.
        assertEquals(14 * context.getResources().getDisplayMetrics().scaledDensity, tea.detailVB.tvTitle.getTextSize(), 0.1f);
        tea.performClick();
        screens.letRun(Duration.ofMillis(1500));
        // Tea starts at 03:00; after 1.5 s of clock its shown time must have moved.
        assertNotEquals("03:00", time(tea));
        assertEquals("", status(tea));
        tea.performClick();
        screens.idle();
        // The second tap pauses, and the time read now must stay the same through another second.
        String paused = time(tea);
        screens.letRun(Duration.ofSeconds(1));
        assertEquals("Paused", status(tea));
        assertEquals(paused, time(tea));
        tea.performClick();
        screens.letRun(Duration.ofMillis(1500));
        assertEquals("", status(tea));
        assertNotEquals(paused, time(tea));

        TimerView five = card(home, "Five");
        // Five stores 5000 ms, shown as 00:05, and 5.5 s of clock runs past its end.
        assertEquals("00:05", time(five));
        five.performClick();
        screens.letRun(Duration.ofMillis(5500));
        screens.shot(home);
        assertEquals("Completed", status(five));
        assertTrue(five.alarmPlayer.mediaPlayer.isPlaying());
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // The music stream stands at half its maximum, rounded down by the integer division.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());

        // A tap on the completed card resets it to its full time, releases the player to null and
        // cancels vibration.
        five.performClick();
        screens.idle();
        assertEquals("00:05", time(five));
        assertNull(five.alarmPlayer.mediaPlayer);
        assertTrue(shadowOf(vibrator).isCancelled());
    }

    /** A ringing card whose screen goes away stops ringing and vibrating. */
    @Test
    public void aRingingCardStopsWhenHomeIsClosed() throws Exception {
        seed();
        // Built by hand so the test can drive pause, stop and destroy itself.
        ActivityController<TimerHomeActivity> controller = Robolectric.buildActivity(TimerHomeActivity.class).setup();
        screens.letRun(Duration.ofSeconds(1));
        TimerView five = card(controller.get(), "Five");
        five.performClick();
        screens.letRun(Duration.ofMillis(5500));
        assertTrue(five.alarmPlayer.mediaPlayer.isPlaying());
        controller.pause().stop().destroy();
        assertNull(five.alarmPlayer.mediaPlayer);
        assertTrue(shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).isCancelled());
    }

    /** An alarm sound that cannot be opened leaves the finished card silent instead of crashing. */
    @Test
    public void aSoundThatCannotBeOpenedStillCompletes() throws Exception {
        seed();
        // Makes the shadow player throw IOException for the alarm URI, in place of the media info
        // that seed registered.
        ShadowMediaPlayer.addException(DataSource.toDataSource(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)), new IOException("unreadable"));
        TimerView five = card(home(), "Five");
        five.performClick();
        screens.letRun(Duration.ofMillis(5500));
        assertEquals("Completed", status(five));
        assertNull(five.alarmPlayer.mediaPlayer);
    }

    @Test
    public void runsAreKeptAfterLeavingHome() throws Exception {
        seed();
        TimerHomeActivity home = home();
        // Tea keeps running, Pasta is paused after 5.5 s, and Five finishes and is then tapped
        // back to idle before home closes.
        card(home, "Tea").performClick();
        TimerView pasta = card(home, "Pasta");
        pasta.performClick();
        TimerView five = card(home, "Five");
        five.performClick();
        screens.letRun(Duration.ofMillis(5500));
        pasta.performClick();
        five.performClick();
        screens.letRun(Duration.ofSeconds(1));
        String paused = time(pasta);
        home.finish();
        screens.idle();

        // A new home launch must show the same states: Pasta paused at the same time, Five idle at
        // full time, and Tea still counting.
        TimerHomeActivity again = home();
        screens.shot(again);
        assertEquals("Paused", status(card(again, "Pasta")));
        assertEquals(paused, time(card(again, "Pasta")));
        assertEquals("", status(card(again, "Five")));
        assertEquals("00:05", time(card(again, "Five")));
        TimerView tea = card(again, "Tea");
        String running = time(tea);
        assertNotEquals("03:00", running);
        screens.letRun(Duration.ofMillis(1500));
        assertNotEquals(running, time(tea));
        assertEquals("", status(tea));
    }

    @Test
    public void noPinnedTimersShowsTheAddButton() throws Exception {
        // There is no seed here, so there are no pinned timers and the container holds the view
        // tagged empty_timer.
        TimerHomeActivity home = home();
        screens.shot(home);
        View empty = home.findViewById(R.id.ly_template_container).findViewWithTag("empty_timer");
        assertNotNull(empty);
        empty.findViewById(R.id.btn_add_first_timer).performClick();
        assertEquals(TemplateActivity.class.getName(), screens.nextStarted().getComponent().getClassName());
    }
}
