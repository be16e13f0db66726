/*
 * Checks first-start seeding. After two launches of the router screen there are exactly four
 * categories and ten template types; the first type reads back field for field; each category's
 * type ids list, in order, the types that name its key code; and the custom category exists.
 */
package app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.timer.data.TimerRepository;
import com.dev.timerthread.Screens;
import com.dev.timerthread.db.bean.TimerCategory;
import com.dev.timerthread.db.bean.TimerType;
import com.dev.timerthread.ui.activity.RouterActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class InitTaskTest {
    /**
     * Creating Screens as a field sets up the app before each test method runs.
     */
    private final Screens screens = new Screens();

    private List<?> categories() {
        try {
            // Database reads run off the main thread through offMain; checked failures become
            // unchecked, so the helper can sit inside an until condition.
            return screens.offMain(() -> TimerRepository.instance().loadCategories());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Each launch runs InitTask(0) after the splash; only the first, on empty tables, seeds. */
    @Test
    public void firstStartSeedsThePresetTemplatesOnce() throws Exception {
        // The second launch must leave the count at four, which shows the seeding does not run
        // again.
        for (int launch = 0; launch < 2; launch++) {
            screens.launch(RouterActivity.class, null);
            // Seven seconds covers the splash before seeding starts; until then polls for the
            // categories.
            screens.letRun(Duration.ofSeconds(7));
            assertTrue(screens.until(() -> categories().size() == 4, Duration.ofSeconds(5)));
        }
        List<?> types = screens.offMain(() -> TimerRepository.instance().loadTypes());
        assertEquals(10, types.size());
        // every column of the asset's first type comes back from its row
        assertEquals(new TimerType(1, "Tea", 180000L, "ic_timer_icon_1", true, "kitchen", "#FFF44336", true, "", 0.5f, true), types.get(0));
        List<String> keyCodes = new ArrayList<>();
        for (Object o : categories()) {
            TimerCategory category = (TimerCategory) o;
            keyCodes.add(category.getKeyCode());
            List<Integer> ids = new ArrayList<>();
            // Ids are gathered in load order, so the assertion checks both the membership and the
            // order of each category's type ids.
            for (Object t : types) if (((TimerType) t).getCategoryKeyCode().equals(category.getKeyCode())) ids.add(((TimerType) t).getId());
            assertEquals(ids, category.getTypeIds());
        }
        // the category that new timers are added to
        assertTrue(keyCodes.contains(TimerCategory.CUSTOM_CATEGORY_KEY_CODE));
    }
}
