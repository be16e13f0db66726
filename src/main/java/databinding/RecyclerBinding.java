/*
 * Holds a single-list page: a ConstraintLayout root and its RecyclerView. The class has no inflate
 * or bind, so both come in through the constructor, and getRoot returns the private root.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of f_recyclerview_only, a page holding one list (RingtoneFragment's sound list).
 */
public final class RecyclerBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView recyclerView;

    public RecyclerBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
