package app.timer.data;

import com.dev.timerthread.db.bean.TimerCategory;

import java.util.List;

import reflection.GenericType;

/**
 * Captures the generic type of a list of timer categories.
 */
public final class TimerCategoryList extends GenericType<List<? extends TimerCategory>> {

}
