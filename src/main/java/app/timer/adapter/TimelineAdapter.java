/*
 * Renders timer records as a vertical timeline in which each row shows a date, a time of day and
 * the formatted duration of the timer type, plus a dot and a connecting line. Items are
 * TimerRecordItem wrappers, and each one's showDate flag decides whether the date label is
 * visible, so the caller decides how entries are grouped. Two formatters, one for dates and one
 * for times, are created lazily and shared by all rows through each holder's adapter reference.
 * The connecting line depends on the list size at bind time, so after items are appended the old
 * last row must be rebound to show its line.
 */
package app.timer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.provider.ComponentFactory;

import app.timer.model.TimerRecordItem;

import binding.LayoutRecordTimelineItemBinding;

import kotlin.collections.CollectionsKt;

import com.dev.timerthread.db.bean.TimerRecord;
import com.time.multiple.timer.R;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import timeformat.TimeFormatter;

import util.ViewUtils;

import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class TimelineAdapter extends ItemClickAdapter {
    /**
     * Holds TimerRecordItem elements, kept by reference rather than copied.
     */
    public final List records;
    public final Lazy dateFormat;
    public final Lazy timeFormat;

    public TimelineAdapter(List list) {
        Intrinsics.checkNotNullParameter(list, "recordList");
        this.records = list;
        this.dateFormat = LazyKt.lazy(ComponentFactory.TIMELINE_DATE_FORMAT);
        this.timeFormat = LazyKt.lazy(ComponentFactory.TIMELINE_TIME_FORMAT);
    }

    @Override
    public int getItemCount() {
        return this.records.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TimelineViewHolder timelineViewHolder = (TimelineViewHolder) holder;
        // Positions outside the list give null, and the row is left as it was.
        TimerRecordItem timelineItem = (TimerRecordItem) CollectionsKt.getOrNull(this.records, position);
        if (timelineItem == null) {
            return;
        }
        LayoutRecordTimelineItemBinding itemBinding = timelineViewHolder.binding;
        TextView textView = itemBinding.tvRecordDate;
        Intrinsics.checkNotNullExpressionValue(textView, "tvRecordDate");
        // INVISIBLE, so a hidden date still takes up its space and rows stay aligned.
        if (timelineItem.showDate) {
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.INVISIBLE);
        }
        TimelineAdapter timelineAdapter = timelineViewHolder.adapter;
        // The date text is filled even while the label is hidden, so a recycled row never keeps a
        // stale date.
        Format format = (SimpleDateFormat) timelineAdapter.dateFormat.getValue();
        TimerRecord timerRecord = timelineItem.record;
        // The same start timestamp feeds both the date and the time label; only the pattern
        // differs.
        String format2 = format.format(Long.valueOf(timerRecord.getStartAt()));
        itemBinding.tvRecordDate.setText(format2);
        String format3 = ((SimpleDateFormat) timelineAdapter.timeFormat.getValue()).format(Long.valueOf(timerRecord.getStartAt()));
        itemBinding.tvRecordTime.setText(format3);
        // The summary comes from the timer type's duration, formatted by TimeFormatter, and not
        // from any value stored on the record itself.
        itemBinding.tvTimeSummary.setText(TimeFormatter.format(timerRecord.getTimerType().getDuration()));
        View view = itemBinding.vLine;
        Intrinsics.checkNotNullExpressionValue(view, "vLine");
        // The connecting line is hidden after the last entry
        ViewUtils.setVisibleIf(view, !(position == timelineAdapter.records.size() - 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without attaching, because RecyclerView adds the row itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_record_timeline_item, parent, false);
        // missingId is updated before each lookup, so the exception names the first view that is missing.
        // v_dot is required even though binding never uses it.
        int missingId = R.id.tv_record_date;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_record_date);
        if (textView != null) {
            missingId = R.id.tv_record_time;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_record_time);
            if (textView2 != null) {
                missingId = R.id.tv_time_summary;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_time_summary);
                if (textView3 != null) {
                    missingId = R.id.v_dot;
                    View findChildView = ViewBindings.findChildViewById(inflate, R.id.v_dot);
                    if (findChildView != null) {
                        missingId = R.id.v_line;
                        View findChildView2 = ViewBindings.findChildViewById(inflate, R.id.v_line);
                        if (findChildView2 != null) {
                            // The dot and line views are both handed to the binding; the root cast
                            // expects a ConstraintLayout as the top element.
                            LayoutRecordTimelineItemBinding itemBinding = new LayoutRecordTimelineItemBinding((ConstraintLayout) inflate, textView, textView2, textView3, findChildView, findChildView2);
                            return new TimelineViewHolder(this, itemBinding);
                        }
                    }
                }
            }
        }
        // Thrown when any of the five lookups fails, naming the resource held in missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
