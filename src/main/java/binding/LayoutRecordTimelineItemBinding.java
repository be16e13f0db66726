/*
 * Binds one timeline row: the record's date, time and summary texts, plus the dot and connecting
 * line views. inflate builds the row from its layout, adds it to a parent only on request, and
 * passes the root to bind, which finds the five views in a fixed order. The first missing view
 * ends the search and throws a NullPointerException with its resource name, so a built binding
 * never holds a null view.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.time.multiple.timer.R;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout_record_timeline_item (one row of a timer's timeline).
 */
public final class LayoutRecordTimelineItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView tvRecordDate;
    @NonNull
    public final TextView tvRecordTime;
    @NonNull
    public final TextView tvTimeSummary;
    /**
     * Kept as plain View, so the layout can use any widget type for the dot and the line.
     */
    @NonNull
    public final View vDot;
    @NonNull
    public final View vLine;

    public LayoutRecordTimelineItemBinding(@NonNull ConstraintLayout root, @NonNull TextView tvRecordDate, @NonNull TextView tvRecordTime,
            @NonNull TextView tvTimeSummary, @NonNull View vDot, @NonNull View vLine) {
        this.root = root;
        this.tvRecordDate = tvRecordDate;
        this.tvRecordTime = tvRecordTime;
        this.tvTimeSummary = tvTimeSummary;
        this.vDot = vDot;
        this.vLine = vLine;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutRecordTimelineItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so no parent layout params are applied
        // to the row.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRecordTimelineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed on to the inflater; the row is added with addView
        // afterwards, and that call throws if parent is null while attachToParent is true.
        View root = inflater.inflate(R.layout.layout_record_timeline_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRecordTimelineItemBinding bind(@NonNull View rootView) {
        int id;
        // Every failed check breaks to the shared error path below, with id naming the view that
        // was missing; e.g. when v_dot is absent, the three text views are found and the message
        // names v_dot.
        missingId: {
            id = R.id.tv_record_date;
            TextView tvRecordDate = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordDate == null) {
                break missingId;
            }
            id = R.id.tv_record_time;
            TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordTime == null) {
                break missingId;
            }
            id = R.id.tv_time_summary;
            TextView tvTimeSummary = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeSummary == null) {
                break missingId;
            }
            id = R.id.v_dot;
            View vDot = ViewBindings.findChildViewById(rootView, id);
            if (vDot == null) {
                break missingId;
            }
            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }
            return new LayoutRecordTimelineItemBinding((ConstraintLayout) rootView, tvRecordDate, tvRecordTime, tvTimeSummary, vDot, vLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
