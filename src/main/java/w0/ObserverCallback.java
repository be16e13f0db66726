/*
 * Function1 callback whose kind decides what to do with an observed value: kind 2 copies a
 * statistics list into StatisticsActivity.items and posts a refresh task, and every other kind
 * ignores the value. Each call returns Unit.
 */
package w0;

import com.dev.timerthread.ui.activity.StatisticsActivity;

import java.util.ArrayList;
import java.util.List;

import app.startup.StatisticsUpdateTask;
import f3.StatisticsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import model.StatisticsItem;

/**
 * LiveData callbacks of the screens. Kind 2 receives the statistics list of StatisticsActivity:
 * it refills the activity's items and posts the refresh of the list, the empty view and the pie.
 */
public final class ObserverCallback extends Lambda implements Function1 {
    public final int kind;
    public final Object owner;

    public ObserverCallback(Object owner, int kind) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 2: {
                StatisticsActivity activity = (StatisticsActivity) this.owner;
                List<StatisticsItem> list = (List<StatisticsItem>) obj;
                ArrayList<StatisticsItem> items = activity.items;
                // Clearing first makes each new value replace the old contents; a null list leaves
                // the activity with no items.
                items.clear();
                if (list != null) {
                    items.addAll(list);
                }
                ((StatisticsBinding) activity.getBinding()).pieChart.post(new StatisticsUpdateTask(activity, 1));
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
