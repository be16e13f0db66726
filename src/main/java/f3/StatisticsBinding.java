/*
 * Binds the statistics screen layout to typed fields, among them the pie chart, the category list
 * and the empty-state layout. inflate builds the view tree and passes it to bind. bind finds each
 * required child by id and returns a binding holding them, or throws naming the first absent id.
 * Screens then use the fields directly and show getRoot as their content.
 */
package f3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.dev.timerthread.ui.view.PieChartView;
import com.time.multiple.timer.R;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of act_statistics.
 */
public final class StatisticsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final FrameLayout fContainer;
    @NonNull
    public final FrameLayout lyAction;
    @NonNull
    public final LinearLayout lyEmpty;
    @NonNull
    public final PieChartView pieChart;
    @NonNull
    public final RecyclerView rvCategories;

    public StatisticsBinding(@NonNull ConstraintLayout root, @NonNull ImageView btnBack, @NonNull FrameLayout fContainer,
            @NonNull FrameLayout lyAction, @NonNull LinearLayout lyEmpty, @NonNull PieChartView pieChart,
            @NonNull RecyclerView rvCategories) {
        this.root = root;
        this.btnBack = btnBack;
        this.fContainer = fContainer;
        this.lyAction = lyAction;
        this.lyEmpty = lyEmpty;
        this.pieChart = pieChart;
        this.rvCategories = rvCategories;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static StatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root's layout params are not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and attaches afterwards when asked; a null parent with
        // attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.act_statistics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatisticsBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block to the shared error path, where id still
        // holds the missing id. Lookups run in this order, so if both ly_empty and rv_categories
        // are absent, only ly_empty is named.
        missingId: {
            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.f_container;
            FrameLayout fContainer = ViewBindings.findChildViewById(rootView, id);
            if (fContainer == null) {
                break missingId;
            }
            id = R.id.ly_action;
            FrameLayout lyAction = ViewBindings.findChildViewById(rootView, id);
            if (lyAction == null) {
                break missingId;
            }
            id = R.id.ly_empty;
            LinearLayout lyEmpty = ViewBindings.findChildViewById(rootView, id);
            if (lyEmpty == null) {
                break missingId;
            }
            // The layout id is pie_chart_view while the field is pieChart, so this line must name
            // the id the layout actually uses.
            id = R.id.pie_chart_view;
            PieChartView pieChart = ViewBindings.findChildViewById(rootView, id);
            if (pieChart == null) {
                break missingId;
            }
            id = R.id.rv_categories;
            RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
            if (rvCategories == null) {
                break missingId;
            }
            // rootView is cast rather than looked up, so any root other than a ConstraintLayout
            // throws ClassCastException here.
            return new StatisticsBinding((ConstraintLayout) rootView, btnBack, fContainer, lyAction, lyEmpty, pieChart, rvCategories);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
