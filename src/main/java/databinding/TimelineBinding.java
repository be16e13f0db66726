/*
 * Inflates or binds the records timeline page under a ConstraintLayout root: a back button, an
 * action container, the records list and the page title. bind runs its four lookups inside a
 * labelled block. Any null breaks out to the shared error path, so a success returns from inside
 * the block and only a failure reaches the throw.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.time.multiple.timer.R;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of f_records_timeline.
 */
public final class TimelineBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final FrameLayout lyAction;
    @NonNull
    public final RecyclerView rvRecords;
    @NonNull
    public final TextView tvPageTitle;

    public TimelineBinding(@NonNull ConstraintLayout root, @NonNull ImageView btnBack, @NonNull FrameLayout lyAction,
            @NonNull RecyclerView rvRecords, @NonNull TextView tvPageTitle) {
        this.root = root;
        this.btnBack = btnBack;
        this.lyAction = lyAction;
        this.rvRecords = rvRecords;
        this.tvPageTitle = tvPageTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static TimelineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the code below attaches the root by hand when
        // asked.
        View root = inflater.inflate(R.layout.f_records_timeline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimelineBinding bind(@NonNull View rootView) {
        // Declared outside the block so that the error path after it can read the last id tried.
        int id;
        // The label lets each failed lookup jump past the return with id still set to that
        // lookup's id; e.g. a missing ly_action leaves id = R.id.ly_action.
        missingId: {
            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.ly_action;
            FrameLayout lyAction = ViewBindings.findChildViewById(rootView, id);
            if (lyAction == null) {
                break missingId;
            }
            id = R.id.rv_records;
            RecyclerView rvRecords = ViewBindings.findChildViewById(rootView, id);
            if (rvRecords == null) {
                break missingId;
            }
            id = R.id.tv_page_title;
            TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPageTitle == null) {
                break missingId;
            }
            // The cast assumes the layout's root element is a ConstraintLayout.
            return new TimelineBinding((ConstraintLayout) rootView, btnBack, lyAction, rvRecords, tvPageTitle);
        }
        // Reached only by a break, so id always names the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
