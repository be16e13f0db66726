/*
 * Shows timer template categories in a vertical list and reacts to the view model's category data.
 * setupViews builds a CategoryAdapter over the templates list and sets the layout manager and item
 * decoration. It observes the view model's categoriesState LiveData through a CategoryObserver for
 * the view's lifecycle, then calls initialize and wires the new-timer button. createBinding
 * requires both the button and the category RecyclerView in the inflated layout.
 */
package app.timer.ui;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.time.multiple.timer.R;

import app.provider.ComponentFactory;
import app.startup.CallbackForwarder;
import app.startup.TimerItemDecoration;
import app.timer.adapter.CategoryAdapter;
import app.timer.adapter.ViewClickListener;

import androidx.viewbinding.ViewBinding;
import callbacks.CategoryObserver;
import databinding.TemplateListBinding;
import androidx.viewbinding.ViewBindings;
import model.TemplateCategory;
import kotlin.jvm.internal.Intrinsics;
import app.timer.viewmodel.TemplateViewModel;

import java.util.ArrayList;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class TemplateListFragment extends BindingFragment<TemplateListBinding> {
    public CategoryAdapter mAdapter;
    public final ArrayList<TemplateCategory> templates = new ArrayList<>();
    /**
     * Created lazily on the first getValue in setupViews and cached from then on.
     */
    public final Lazy viewModel = LazyKt.lazy(ComponentFactory.KIND_23);

    @Override
    public void setupViews() {
        // The adapter gets this fragment's templates list and, through FragmentRef, a handle back
        // to this fragment.
        this.mAdapter = new CategoryAdapter(templates, new FragmentRef(this));
        TemplateListBinding binding = getBinding();
        CategoryAdapter categoryAdapter = mAdapter;
        if (categoryAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        RecyclerView listView = binding.rvCategories;
        listView.setAdapter(categoryAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(listView.getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        listView.setLayoutManager(layoutManager);
        listView.addItemDecoration(new TimerItemDecoration(this, 1));
        TemplateViewModel viewModel = (TemplateViewModel) this.viewModel.getValue();
        LiveData data = (MutableLiveData) viewModel.categoriesState.getValue();
        // Observing with the view's lifecycle owner ends delivery when the view is destroyed, so a
        // recreated view does not leave an older observer active.
        LifecycleOwner owner = getViewLifecycleOwner();
        CategoryObserver observer = new CategoryObserver(this, 3);
        data.observe(owner, new CallbackForwarder(3, observer));
        // The observer is attached before initialize runs, so any value initialize sets reaches
        // it.
        viewModel.initialize();
        getBinding().btnNewTimer.setOnClickListener(new ViewClickListener(this, 3));
    }

    @Override
    public ViewBinding createBinding() {
        // Inflated without a parent; BindingFragment.onCreateView returns its root as the
        // fragment's view.
        View layout = getLayoutInflater().inflate(R.layout.f_template_list, null, false);
        // missingId tracks the id being looked up, so the exception names the first missing view.
        int missingId = R.id.btn_new_timer;
        TextView btnNewTimer = (TextView) ViewBindings.findChildViewById(layout, R.id.btn_new_timer);
        if (btnNewTimer != null) {
            missingId = R.id.rv_categories;
            RecyclerView rvCategories = (RecyclerView) ViewBindings.findChildViewById(layout, R.id.rv_categories);
            if (rvCategories != null) {
                return new TemplateListBinding((ConstraintLayout) layout, btnNewTimer, rvCategories);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(layout.getResources().getResourceName(missingId)));
    }
}
