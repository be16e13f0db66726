/*
 * Renames the first stored preset on the edit screen. It then checks that the new name is saved to
 * the same row and shown on a newly launched home. The screen is handed a TimerBean holding the
 * type and an idle record under extra_timer_bean, the same extra the home's timer menu sends.
 */
package com.dev.timerthread.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import app.startup.InitTask;
import app.timer.data.TimerRepository;
import com.dev.timerthread.Screens;
import com.dev.timerthread.db.bean.TimerRecord;
import com.dev.timerthread.db.bean.TimerType;
import com.time.multiple.timer.R;
import java.time.Duration;
import model.TimerBean;
import model.TimerStatus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TimerEditActivityTest {
    @Test
    public void renamedTimerIsSavedToItsRowAndHomeAndTheScreenCloses() throws Exception {
        Screens screens = new Screens();
        screens.offMain(() -> { new InitTask(0).run(); return null; });
        TimerType tea = (TimerType) screens.offMain(() -> TimerRepository.instance().loadTypes()).get(0);
        // An IDLE record whose remaining time is the type's full duration, wrapped with the type
        // into the bean the screen reads.
        TimerBean bean = new TimerBean(tea, new TimerRecord(0, 0L, 0L, 0L, tea.getDuration(), TimerStatus.IDLE, tea, 0, ""));
        TimerEditActivity edit = screens.launch(TimerEditActivity.class, new Intent().putExtra("extra_timer_bean", bean));
        EditText name = edit.findViewById(R.id.et_name);
        assertEquals("Tea", name.getText().toString());
        // Puts the cursor after the third character, so the delete key removes the last letter.
        name.setSelection(3);
        name.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals("Te", name.getText().toString()); // keys other than Enter edit the name
        // Nine characters, one more than the saved name keeps.
        name.setText("Green tea");
        screens.shot(edit);
        edit.findViewById(R.id.btn_action_right).performClick();
        assertTrue(screens.until(edit::isFinishing, Duration.ofSeconds(5)));

        // Still the first type with the same id, so the save updated the existing row rather than
        // adding one.
        TimerType saved = (TimerType) screens.offMain(() -> TimerRepository.instance().loadTypes()).get(0);
        assertEquals(tea.getId(), saved.getId());
        assertEquals("Green te", saved.getName()); // the name holds 8 characters at most
        TimerHomeActivity home = screens.launch(TimerHomeActivity.class, null);
        assertTrue(screens.until(() -> TemplateActivityTest.homeTitles(screens, home).contains("Green te"), Duration.ofSeconds(5)));
    }
}
