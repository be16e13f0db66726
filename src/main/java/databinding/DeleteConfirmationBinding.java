/*
 * Holds the views of the delete-confirmation dialog under a ConstraintLayout root: a close icon,
 * two text buttons and the title. The class defines no inflate or bind, so a binding is only built
 * by passing every view to the constructor.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of d_delete_confirmation (DeleteConfirmationDialog looks the views up itself).
 */
public final class DeleteConfirmationBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView btnClose;
    public final TextView btnNegative;
    public final TextView btnPositive;
    public final TextView tvTitle;

    /**
     * Stores the references as given; nothing here checks them for null.
     */
    public DeleteConfirmationBinding(ConstraintLayout rootView, ImageView btnClose, TextView btnNegative,
                                     TextView btnPositive, TextView tvTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
