/*
 * Holds the template list page: a ConstraintLayout root, the RecyclerView of categories and the
 * text button for a new timer. No inflate or bind is defined, so the views come in through the
 * constructor, and the root stays private behind getRoot.
 */
package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of f_template_list: the category list and the "New timer" button of
 * TemplateListFragment (which looks the views up itself).
 */
public final class TemplateListBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView btnNewTimer;
    public final RecyclerView rvCategories;

    public TemplateListBinding(ConstraintLayout rootView, TextView btnNewTimer, RecyclerView rvCategories) {
        this.rootView = rootView;
        this.btnNewTimer = btnNewTimer;
        this.rvCategories = rvCategories;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
