package app.timer.data;

import com.dev.timerthread.db.bean.TimerCategory;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Captures the generic type of a list of timer categories.
 */
public final class TimerCategoryList extends TypeToken<List<? extends TimerCategory>> {

}
