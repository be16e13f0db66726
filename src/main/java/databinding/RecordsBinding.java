/*
 * Inflates or binds the records page, whose only required child is the rv_records list under a
 * ConstraintLayout root. Both inflate overloads end in bind, so a layout without rv_records fails
 * with a NullPointerException that names that id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.time.multiple.timer.R;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of f_records.
 */
public final class RecordsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final RecyclerView rvRecords;

    public RecordsBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView rvRecords) {
        this.root = root;
        this.rvRecords = rvRecords;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static RecordsBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached form: no parent, and the view is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from the parent without
        // attaching; the view is added only when attachToParent is true.
        View root = inflater.inflate(R.layout.f_records, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecordsBinding bind(@NonNull View rootView) {
        int id = R.id.rv_records;
        RecyclerView rvRecords = ViewBindings.findChildViewById(rootView, id);
        if (rvRecords == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast assumes the layout's root element is a ConstraintLayout.
        return new RecordsBinding((ConstraintLayout) rootView, rvRecords);
    }
}
