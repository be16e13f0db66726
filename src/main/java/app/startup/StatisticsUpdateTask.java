/*
 * Runnable that updates the statistics screen in one of two ways, chosen by kind. Kind 0 hides the
 * fragment container. Any other kind shows the empty layout when there are no items, copies the
 * items into the list adapter and rebuilds the pie chart. For the chart, each item becomes a
 * PieArcBean sized by its total time and colored by its type's primary color, and each arc then
 * gets start and sweep angles.
 */
package app.startup;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.dev.timerthread.ui.activity.StatisticsActivity;
import com.dev.timerthread.ui.view.PieChartView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.timer.adapter.TemplateOptionsAdapter;
import f3.StatisticsBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import model.StatisticsItem;
import app.timer.widget.ChartBuilder;
import app.timer.widget.PieArcBean;
import util.ViewUtils;

public final class StatisticsUpdateTask implements Runnable {
    public StatisticsUpdateTask(StatisticsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = this.kind;
        StatisticsActivity statisticsActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(statisticsActivity, "this$0");
                View fContainer = ((StatisticsBinding) statisticsActivity.getBinding()).fContainer;
                Intrinsics.checkNotNullExpressionValue(fContainer, "fContainer");
                // GONE, so the container takes no layout space.
                fContainer.setVisibility(View.GONE);
                return;
            default:
                Intrinsics.checkNotNullParameter(statisticsActivity, "this$0");
                LinearLayout lyEmpty = ((StatisticsBinding) statisticsActivity.getBinding()).lyEmpty;
                Intrinsics.checkNotNullExpressionValue(lyEmpty, "lyEmpty");
                ArrayList list = statisticsActivity.items;
                ViewUtils.setVisible(lyEmpty, list.isEmpty());
                TemplateOptionsAdapter templateOptionsAdapter = statisticsActivity.statisticsAdapter;
                if (templateOptionsAdapter == null) {
                    // Throws UninitializedPropertyAccessException when statisticsAdapter was never
                    // assigned, so nothing below runs.
                    Intrinsics.throwUninitializedPropertyAccessException("statisticsAdapter");
                    throw null;
                }
                Intrinsics.checkNotNullParameter(list, "list");
                List adapterItems = templateOptionsAdapter.items;
                // The adapter's own list is cleared and refilled rather than replaced, then
                // notifyDataSetChanged redraws every row.
                adapterItems.clear();
                adapterItems.addAll(list);
                templateOptionsAdapter.notifyDataSetChanged();
                ArrayList list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    StatisticsItem next = (StatisticsItem) it.next();
                    long time = next.totalTime();
                    String primaryColor = next.timerType.getPrimaryColor();
                    Intrinsics.checkNotNullParameter(primaryColor, "<this>");
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse, which stops the whole chart update.
                    list2.add(new PieArcBean(time, Color.parseColor(primaryColor)));
                }
                ChartBuilder chartBuilder = new ChartBuilder();
                chartBuilder.debugDrawing = false;
                // step is used below as the gap in degrees placed before each arc.
                chartBuilder.step = 4.0f;
                chartBuilder.ringWidthRatio = 0.66f;
                PieArcBean[] elements = (PieArcBean[]) list2.toArray(new PieArcBean[0]);
                Intrinsics.checkNotNullParameter(elements, "arcBeans");
                CollectionsKt.addAll(chartBuilder.items, elements);
                ((StatisticsBinding) statisticsActivity.getBinding()).pieChart.setBuilder(chartBuilder);
                PieChartView pieChartView = ((StatisticsBinding) statisticsActivity.getBinding()).pieChart;
                // The angles are computed on pieChartView.builder's items, read after setBuilder.
                ArrayList list3 = pieChartView.builder.items;
                long sum = 0L;
                Iterator iterator2 = list3.iterator();
                while (iterator2.hasNext()) sum += ((PieArcBean) iterator2.next()).value;
                float total = (float) sum;
                int i2 = 0;
                float current = 0.0f;
                // Gap between arcs; dropped when the gaps alone would exceed the full circle.
                float excess = (pieChartView.builder.step * ((float) list3.size())) > 360.0f ? 0.0f : Math.max(0.0f, pieChartView.builder.step);
                // Example: times 10, 30 and 60 give a total of 100, a gap of 4 and 360 - 12 = 348
                // degrees. The arcs start at 4, 42.8 and 151.2 with sweeps of 34.8, 104.4 and
                // 208.8, ending at 360; with 91 arcs, 91 * 4 = 364 forces the gap to 0.
                float available = 360.0f - (((float) list3.size()) * excess);
                Iterator iterator = list3.iterator();
                while (iterator.hasNext()) {
                    Object next2 = iterator.next();
                    // i2 only counts arcs and guards against index overflow; it does not affect
                    // the angles.
                    if (i2 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    PieArcBean pieArcBean = (PieArcBean) next2;
                    float f = (float) pieArcBean.value;

                    // With no time at all, every slice stays empty instead of NaN.
                    pieArcBean.drawPct = total > 0.0f ? f / total : 0.0f;

                    // The gap is added before each arc, including the first, so the first arc
                    // starts at the gap angle rather than at 0.
                    current = current + excess;
                    pieArcBean.startAngle = current;
                    pieArcBean.sweepAngle = available * pieArcBean.drawPct;
                    current = current + pieArcBean.sweepAngle;
                    i2 = i2 + 1;
                }
                // The computed arcs are copied into the view's slices, and requestLayout plus
                // invalidate make the view measure and draw again.
                ArrayList arrayList = pieChartView.slices;
                arrayList.clear();
                arrayList.addAll(list3);
                pieChartView.requestLayout();
                pieChartView.invalidate();
                return;
        }
    }

    public final int kind;
    public final StatisticsActivity activity;
}
