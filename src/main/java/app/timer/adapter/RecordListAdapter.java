/*
 * Shows a list of timer records, one row per record, with the timer type name and record id, the
 * formatted start time and the status name. onCreateViewHolder inflates the record-item layout and
 * builds its binding by looking up each child view by id. Each holder keeps a back-reference to
 * this adapter, so binding can reach the one date formatter shared by all rows. The adapter keeps
 * the list it was given rather than a copy, so callers who change that list must notify the
 * adapter themselves.
 */
package app.timer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.provider.ComponentFactory;

import binding.LayoutRecordItemBinding;

import kotlin.collections.CollectionsKt;

import com.dev.timerthread.db.bean.TimerRecord;
import com.time.multiple.timer.R;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class RecordListAdapter extends ItemClickAdapter {
    /**
     * The formatter is created on first use by the ComponentFactory initializer and then reused
     * for every bound row.
     */
    public final Lazy dateFormat;
    /**
     * Elements are read as TimerRecord when a row is bound.
     */
    public final List records;

    public RecordListAdapter(ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "recordList");
        this.records = arrayList;
        this.dateFormat = LazyKt.lazy(ComponentFactory.RECORD_DATE_FORMAT);
    }

    @Override
    public int getItemCount() {
        return this.records.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecordViewHolder recordViewHolder = (RecordViewHolder) holder;
        // getOrNull returns null for a position outside the list; the row then keeps whatever text
        // it showed before.
        TimerRecord timerRecord = (TimerRecord) CollectionsKt.getOrNull(this.records, position);
        if (timerRecord == null) {
            return;
        }
        LayoutRecordItemBinding itemBinding = recordViewHolder.binding;
        // The name reads as the type name, a space, a hash sign and the id, so a type named Tea
        // with id 12 shows Tea #12.
        itemBinding.tvName.setText(timerRecord.getTimerType().getName() + " #" + timerRecord.getId());
        // The cast expects the factory to yield a SimpleDateFormat; the start time is boxed to
        // Long because Format.format takes an Object.
        Format format = (SimpleDateFormat) recordViewHolder.adapter.dateFormat.getValue();
        String format2 = format.format(Long.valueOf(timerRecord.getStartAt()));
        itemBinding.tvDate.setText(format2);
        // Shows the status constant's name as it is, with no localisation.
        itemBinding.tvStatus.setText(timerRecord.getStatus().name());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false, because RecyclerView attaches the row view itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_record_item, parent, false);
        // missingId is updated before each lookup, so the exception names the first view that is missing.
        // iv_icon is required even though binding never uses it.
        int missingId = R.id.iv_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_icon);
        if (imageView != null) {
            missingId = R.id.tv_date;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_date);
            if (textView != null) {
                missingId = R.id.tv_name;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_name);
                if (textView2 != null) {
                    missingId = R.id.tv_status;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_status);
                    if (textView3 != null) {
                        // The root cast expects the layout's top element to be a ConstraintLayout.
                        LayoutRecordItemBinding itemBinding = new LayoutRecordItemBinding((ConstraintLayout) inflate, imageView, textView, textView2, textView3);
                        return new RecordViewHolder(this, itemBinding);
                    }
                }
            }
        }
        // Reached when any lookup fails; getResourceName turns the saved id into a readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
