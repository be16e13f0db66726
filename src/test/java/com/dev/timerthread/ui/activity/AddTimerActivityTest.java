/*
 * Drives the add-timer screen as a user would: picking an alarm sound, naming the timer, turning
 * the duration wheels and choosing an icon and a colour. It then checks what reaches the
 * repository and the home grid. open seeds the app data off the main thread, installs AlarmSounds
 * under the media authority and registers both sound URIs with the shadow media player so that
 * previews can be prepared, then launches the activity. The validation test presses save after
 * filling each field and expects the toast for the next missing field; nothing is stored until
 * every check passes.
 */
package com.dev.timerthread.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.startup.InitTask;
import app.timer.data.TimerRepository;
import app.timer.ui.RingtoneFragment;
import com.dev.timerthread.Screens;
import com.dev.timerthread.db.bean.TimerCategory;
import com.dev.timerthread.db.bean.TimerType;
import com.dev.timerthread.ui.view.TimerSelectView;
import com.time.multiple.timer.R;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddTimerActivityTest {
    /** The phone's media store, holding one alarm sound, "Bell" (the host's part). */
    public static class AlarmSounds extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "audio/ogg"; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
        /**
         * Returns whatever columns were asked for, with _id set to 1 and every other column set to
         * "Bell"; only internal-storage URIs get the row, so external queries see an empty cursor.
         */
        @Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(columns);
            Object[] row = new Object[columns.length];
            for (int i = 0; i < row.length; i++) row[i] = columns[i].equals("_id") ? (Object) 1L : "Bell";
            if (uri.toString().contains("internal")) c.addRow(row);
            return c;
        }
    }

    private final Screens screens = new Screens();

    private AddTimerActivity open() throws Exception {
        screens.offMain(() -> { new InitTask(0).run(); return null; });
        // Registered under the media authority, so the app's media-store queries are answered by
        // AlarmSounds.
        Robolectric.setupContentProvider(AlarmSounds.class, "media");
        for (Uri sound : new Uri[] {Uri.parse("content://media/internal/audio/media/1"), RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)}) {
            // The shadow player cannot prepare a source that has no media info; each sound gets a
            // 1000 ms duration and no preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), sound), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        return screens.launch(AddTimerActivity.class, null);
    }

    private RecyclerView sounds(AddTimerActivity add) throws Exception {
        add.findViewById(R.id.btn_set_alarm).performClick();
        screens.idle();
        RecyclerView sounds = add.findViewById(R.id.recycler_view);
        // Two rows: the default-alarm entry and the single "Bell" sound from AlarmSounds.
        assertTrue(screens.until(() -> sounds.getChildCount() == 2, Duration.ofSeconds(5)));
        return sounds;
    }

    /** Turns the minute (1) or second (2) wheel of the duration dialog by steps, then OK. */
    private String setDuration(AddTimerActivity add, int wheel, int steps) throws Exception {
        add.findViewById(R.id.btn_set_duration).performClick();
        screens.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TimerSelectView wheels = dialog.findViewById(R.id.timer_selector_view);
        assertFalse(wheels.willNotDraw()); // it draws the dots between the wheels
        RecyclerView column = wheel == 1 ? wheels.minuteRecyclerView : wheels.secondRecyclerView;
        // Scrolling by whole row heights moves the wheel exactly steps positions; for example, 3
        // steps on the minute wheel gives 00:03:00.
        column.smoothScrollBy(0, steps * column.getChildAt(0).getHeight());
        // One second lets the smooth scroll finish and the wheel settle before OK reads its value.
        screens.letRun(Duration.ofSeconds(1));
        dialog.findViewById(R.id.btn_positive).performClick();
        screens.letRun(Duration.ofMillis(500));
        // The duration button's label shows the chosen duration as hh:mm:ss.
        return ((TextView) add.findViewById(R.id.btn_set_duration)).getText().toString();
    }

    private int stored() throws Exception {
        // Counts stored timer types off the main thread, which is how the tests detect that a save
        // did or did not happen.
        return screens.offMain(() -> TimerRepository.instance().loadTypes()).size();
    }

    @Test
    public void addsTeaWithDurationIconColourAndSoundToCustomCategoryAndHome() throws Exception {
        AddTimerActivity add = open();
        RecyclerView sounds = sounds(add);
        screens.shot(add);
        // Row 1 is Bell; row 0 is the default entry.
        sounds.getChildAt(1).performClick();
        add.findViewById(R.id.btn_action_right).performClick();
        add.onBackPressed();
        screens.idle();
        // After confirming and going back, the form's alarm button shows the chosen sound's name.
        assertEquals("Bell", ((TextView) add.findViewById(R.id.btn_set_alarm)).getText().toString());
        ((EditText) add.findViewById(R.id.et_name)).setText("Tea");
        assertEquals("00:03:00", setDuration(add, 1, 3));
        ((RecyclerView) add.findViewById(R.id.rv_icon_page)).getChildAt(2).performClick();
        ((RecyclerView) add.findViewById(R.id.rv_color_page)).getChildAt(4).performClick();
        screens.shot(add);
        add.findViewById(R.id.btn_action_right).performClick();
        // The activity finishes only once the save has passed every check.
        assertTrue(screens.until(add::isFinishing, Duration.ofSeconds(5)));

        List<?> types = screens.offMain(() -> TimerRepository.instance().loadTypes());
        // The new type is the last one in load order.
        TimerType tea = (TimerType) types.get(types.size() - 1);
        // 180000 is three minutes in milliseconds; the third icon and the custom category are
        // stored by name.
        assertEquals("Tea/180000/ic_timer_icon_3/Bell/custom_cate",
                String.join("/", tea.getName(), "" + tea.getDuration(), tea.getIconName(), tea.getAlarmName(), tea.getCategoryKeyCode()));
        for (Object c : screens.offMain(() -> TimerRepository.instance().loadCategories())) {
            // Only the custom category lists the new type's id; every other category must leave it
            // out.
            assertEquals("custom_cate".equals(((TimerCategory) c).getKeyCode()), ((TimerCategory) c).getTypeIds().contains(tea.getId()));
        }
        TimerHomeActivity home = screens.launch(TimerHomeActivity.class, null);
        // Five cards: the four seeded timers plus Tea.
        assertTrue(screens.until(() -> TemplateActivityTest.homeTitles(screens, home).size() == 5, Duration.ofSeconds(5)));
    }

    @Test
    public void saveToastsNameColourIconDurationInTurnAndStoresNothingTillAllAreSet() throws Exception {
        AddTimerActivity add = open();
        int before = stored();
        // The expected toasts in the order the checks run: name, colour, icon, then a duration
        // that is too short.
        int[] toasts = {R.string.toast_enter_timer_name, R.string.toast_select_timer_color, R.string.toast_select_timer_icon, R.string.toast_less_than_1_second};
        // Step 0 has nothing set, and each later step fills one more field, so the toast moves on
        // to the next missing field. Math.min makes steps 3 and 4 both expect the duration toast:
        // first with no duration, then with only 1 s.
        for (int step = 0; step < 5; step++) {
            if (step == 1) ((EditText) add.findViewById(R.id.et_name)).setText("Tea");
            if (step == 2) ((RecyclerView) add.findViewById(R.id.rv_color_page)).getChildAt(0).performClick();
            if (step == 3) ((RecyclerView) add.findViewById(R.id.rv_icon_page)).getChildAt(0).performClick();
            if (step == 4) assertEquals("00:00:01", setDuration(add, 2, 1)); // exactly 1 s is too short
            // Cleared so that the assertion sees a toast raised by this step, not one left over
            // from the previous step.
            ShadowToast.reset();
            add.findViewById(R.id.btn_action_right).performClick();
            screens.idle();
            assertEquals(add.getString(toasts[Math.min(step, 3)]), ShadowToast.getTextOfLatestToast());
        }
        assertFalse(add.isFinishing());
        // None of the failed saves stored a type.
        assertEquals(before, stored());
    }

    @Test
    public void defaultSoundRowPreviewsTheDefaultAlarm() throws Exception {
        AddTimerActivity add = open();
        RecyclerView sounds = sounds(add);
        // Row 0 is the default entry; its title starts with "Default(".
        assertTrue(((TextView) sounds.getChildAt(0).findViewById(R.id.tv_ringtone_title)).getText().toString().startsWith("Default("));
        sounds.getChildAt(0).performClick();
        RingtoneFragment list = (RingtoneFragment) add.findFragment("f_show_alarm_list");
        // Tapping the default row previews the system's default alarm URI, not the Bell row.
        assertEquals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM), list.ringtone.getUri());
    }
}
