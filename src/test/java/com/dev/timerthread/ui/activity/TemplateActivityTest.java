/*
 * Checks the template screen after InitTask has stored the preset timers. Category rows start with
 * only the first expanded and toggle on a title tap. Tapping a template flips whether it is pinned
 * to the home panel; pinned reads that back from the repository, and homeTitles reads it from a
 * newly launched home grid. The new-timer button then closes the screen and starts the add screen.
 */
package com.dev.timerthread.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.startup.InitTask;
import app.timer.data.TimerRepository;
import com.dev.timerthread.Screens;
import com.dev.timerthread.db.bean.TimerType;
import com.time.multiple.timer.R;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplateActivityTest {
    /** The names on the home grid's cards. */
    static List<String> homeTitles(Screens screens, TimerHomeActivity home) {
        // Idles first so pending binds reach the grid. Only laid-out children are read, so a title
        // beyond the visible cards is not listed.
        screens.idle();
        RecyclerView grid = home.findViewById(R.id.rv_timers);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            titles.add(((TextView) grid.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        return titles;
    }

    @Test
    public void categoriesFoldTemplateTapPinsToHomeAndNewTimerOpensAddScreen() throws Exception {
        Screens screens = new Screens();
        // Stores the preset types. The lambda returns null because offMain is used with
        // value-returning calls.
        screens.offMain(() -> { new InitTask(0).run(); return null; });
        TemplateActivity templates = screens.launch(TemplateActivity.class, null);
        RecyclerView categories = templates.findViewById(R.id.rv_categories);
        // The categories appear only after loading, so the test polls for at least two rows.
        assertTrue(screens.until(() -> categories.getChildCount() > 1, Duration.ofSeconds(5)));
        screens.shot(templates);
        RecyclerView kitchen = categories.getChildAt(0).findViewById(R.id.rv_template_list);
        View workout = categories.getChildAt(1);
        assertEquals(View.VISIBLE, kitchen.getVisibility());
        assertEquals(View.GONE, workout.findViewById(R.id.rv_template_list).getVisibility());
        workout.findViewById(R.id.tv_cate_title).performClick();
        screens.idle();
        assertEquals(View.VISIBLE, workout.findViewById(R.id.rv_template_list).getVisibility());
        workout.findViewById(R.id.tv_cate_title).performClick();
        screens.idle();
        assertEquals(View.GONE, workout.findViewById(R.id.rv_template_list).getVisibility());

        // Tea is on the panel, Egg is not: a tap on each flips and stores it
        kitchen.getChildAt(0).performClick();
        kitchen.getChildAt(1).performClick();
        screens.idle();
        assertFalse(kitchen.getChildAt(0).findViewById(R.id.iv_switcher).isSelected());
        assertTrue(kitchen.getChildAt(1).findViewById(R.id.iv_switcher).isSelected());
        // Pinned names come in the order loadTypes returns them, each followed by a comma: Tea is
        // gone, and Egg joins Pasta, Plank and Focus.
        assertTrue(screens.until(() -> pinned(screens).equals("Egg,Pasta,Plank,Focus,"), Duration.ofSeconds(5)));
        TimerHomeActivity home = screens.launch(TimerHomeActivity.class, null);
        // A fresh home launch must reflect the stored change: Egg shows up and Tea does not.
        assertTrue(screens.until(() -> homeTitles(screens, home).contains("Egg"), Duration.ofSeconds(5)));
        assertFalse(homeTitles(screens, home).contains("Tea"));

        templates.findViewById(R.id.btn_new_timer).performClick();
        // Closing is awaited first; the add screen's intent is then the next recorded start.
        assertTrue(screens.until(templates::isFinishing, Duration.ofSeconds(5)));
        assertEquals(AddTimerActivity.class.getName(), screens.nextStarted().getComponent().getClassName());
    }

    /** The names of the templates on the panel, as stored. */
    private static String pinned(Screens screens) {
        StringBuilder names = new StringBuilder();
        // Checked exceptions from offMain are wrapped in IllegalStateException, so this can run
        // inside the lambda given to until.
        try {
            for (Object o : screens.offMain(() -> TimerRepository.instance().loadTypes())) {
                if (((TimerType) o).getStickyOnPanel()) names.append(((TimerType) o).getName()).append(',');
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return names.toString();
    }
}
