/*
 * Binds one row of the records list. inflate builds the row from its layout, adds it to a parent
 * only on request, and then bind finds the icon, date, name and status views by id under the root.
 * The first missing view stops bind and throws a NullPointerException naming that id. Once built,
 * the binding only hands out the views it found and the root.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.time.multiple.timer.R;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout_record_item (one row of the records list).
 */
public final class LayoutRecordItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvStatus;

    public LayoutRecordItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivIcon, @NonNull TextView tvDate,
            @NonNull TextView tvName, @NonNull TextView tvStatus) {
        this.root = root;
        this.ivIcon = ivIcon;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the row gets no layout params from one; an adapter that needs them
        // calls the three-argument form with its parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the row and addView runs by hand instead, so the parent's
        // layout params still apply and the returned root is the row itself. parent must be
        // non-null when attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.layout_record_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRecordItemBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup break out to one shared error path with id
        // left at the missing view; e.g. if tv_date is absent, the message names tv_date even
        // though iv_icon was found.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }
            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a ConstraintLayout.
            return new LayoutRecordItemBinding((ConstraintLayout) rootView, ivIcon, tvDate, tvName, tvStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
