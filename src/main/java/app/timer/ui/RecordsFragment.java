/*
 * Lists saved timer records in a vertical list. createBinding inflates the layout and requires its
 * records RecyclerView. setupViews sets a vertical layout manager and starts a background thread
 * running RecordsLoader kind 0. That loader fills records, builds the adapter and posts kind 1
 * back to the UI thread, which attaches it. Until then, or when no records exist, the list has no
 * adapter.
 */
package app.timer.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.timer.adapter.RecordListAdapter;

import com.time.multiple.timer.R;

import androidx.viewbinding.ViewBinding;
import databinding.RecordsBinding;
import androidx.viewbinding.ViewBindings;
import com.dev.timerthread.db.bean.TimerRecord;

import java.util.ArrayList;

public final class RecordsFragment extends BindingFragment<RecordsBinding> {
    public RecordListAdapter adapter;
    public final ArrayList<TimerRecord> records = new ArrayList<>();

    @Override
    public void setupViews() {
        RecyclerView recyclerView = getBinding().rvRecords;
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Loading runs off the UI thread, and a new thread starts every time setupViews runs.
        new Thread(new RecordsLoader(this, 0)).start();
    }

    @Override
    public ViewBinding createBinding() {
        View layout = getLayoutInflater().inflate(R.layout.f_records, null, false);
        RecyclerView listRecords = (RecyclerView) ViewBindings.findChildViewById(layout, R.id.rv_records);
        if (listRecords == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layout.getResources().getResourceName(R.id.rv_records)));
        }
        return new RecordsBinding((ConstraintLayout) layout, listRecords);
    }
}
