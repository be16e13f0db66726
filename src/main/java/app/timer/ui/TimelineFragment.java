/*
 * Shows the timer records of one selected timer as a timeline, titled with that timer's name.
 * Nothing in this class assigns records or selectedTimer. setupViews builds the list only when
 * records already has items. onResume refreshes the adapter if one exists and otherwise builds it.
 * The back button sends action 16 to the ClickHandler.
 */
package app.timer.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.startup.LastItemBottomSpacing;
import app.timer.adapter.TimelineAdapter;
import app.timer.model.TimerRecordItem;

import com.dev.timerthread.db.bean.TimerType;
import com.time.multiple.timer.R;

import androidx.viewbinding.ViewBinding;
import databinding.TimelineBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import model.StatisticsItem;

import java.util.ArrayList;
import java.util.List;

public final class TimelineFragment extends BindingFragment<TimelineBinding> implements View.OnClickListener {
    public TimelineAdapter recordAdapter;
    /**
     * Null, at any level down to the name, gives an empty page title.
     */
    public StatisticsItem selectedTimer;
    /**
     * The rows passed to TimelineAdapter when it is built.
     */
    public final List<TimerRecordItem> records = new ArrayList();

    public TimelineFragment() {
        this(0);
    }

    public TimelineFragment(int i) {
    }

    /**
     * Each call builds a new adapter from records and adds one more bottom-spacing decoration to
     * the RecyclerView.
     */
    public final void setupRecyclerView() {
        this.recordAdapter = new TimelineAdapter(this.records);
        RecyclerView recyclerView = getBinding().rvRecords;
        recyclerView.setAdapter(this.recordAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.addItemDecoration(new LastItemBottomSpacing(1, recyclerView));
    }

    @Override
    public void onResume() {
        super.onResume();
        TimelineBinding binding = getBinding();
        StatisticsItem selected = this.selectedTimer;
        TimerType timerType;
        String name;
        // A null anywhere along selectedTimer, its timerType or the name falls back to an empty
        // title.
        if (selected == null || (timerType = selected.timerType) == null || (name = timerType.getName()) == null) {
            name = "";
        }
        binding.tvPageTitle.setText(name);
        // unit stays null only when no adapter exists yet, and in that case the list is built
        // instead of refreshed.
        Unit unit = null;
        RecyclerView.Adapter recyclerViewAdapter = this.recordAdapter;
        if (recyclerViewAdapter != null) {
            recyclerViewAdapter.notifyDataSetChanged();
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            // Example: when records was empty during setupViews, no adapter exists, so the first
            // resume builds it.
            setupRecyclerView();
        }
    }

    @Override
    public ViewBinding createBinding() {
        View layout = getLayoutInflater().inflate(R.layout.f_records_timeline, null, false);
        // missingId tracks the id being looked up, so the exception names the first missing view.
        int missingId = R.id.btn_back;
        ImageView backImg = (ImageView) ViewBindings.findChildViewById(layout, R.id.btn_back);
        if (backImg != null) {
            missingId = R.id.ly_action;
            FrameLayout actionLayout = (FrameLayout) ViewBindings.findChildViewById(layout, R.id.ly_action);
            if (actionLayout != null) {
                missingId = R.id.rv_records;
                RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(layout, R.id.rv_records);
                if (listView != null) {
                    missingId = R.id.tv_page_title;
                    TextView pageTitle = (TextView) ViewBindings.findChildViewById(layout, R.id.tv_page_title);
                    if (pageTitle != null) {
                        // The inflated root must be a ConstraintLayout for this cast to succeed.
                        return new TimelineBinding((ConstraintLayout) layout, backImg, actionLayout, listView, pageTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(layout.getResources().getResourceName(missingId)));
    }

    @Override
    public void onClick(View v) {
        // A null view gives a null id and is ignored; only the back button sends action 16.
        Integer id = v != null ? Integer.valueOf(v.getId()) : null;
        if (id != null && id.intValue() == R.id.btn_back) {
            notifyClick(16);
        }
    }

    @Override
    public void setupViews() {
        if (!this.records.isEmpty()) {
            setupRecyclerView();
        }
        // This fragment is the back button's listener, and onClick handles the tap.
        setClickListeners(this, getBinding().btnBack);
    }
}
