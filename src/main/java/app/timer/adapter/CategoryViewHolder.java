/*
 * Holds one category row and its nested template list. The constructor builds a
 * TemplateOptionsAdapter over the holder's own templates list, shows it in one column with
 * spacing, and attaches handlers that receive this holder. CategoryAdapter later fills the
 * category, templates and position on each bind, and updateExpanded shows or hides the nested
 * list.
 */
package app.timer.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import databinding.LayoutTemplateCategoryBinding;
import model.TemplateCategory;
import app.timer.ui.FragmentRef;
import util.ViewUtils;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {

    /**
     * Refilled in place by each bind and read by templateAdapter, so the list object is never
     * replaced.
     */
    public final ArrayList templates;
    public final LayoutTemplateCategoryBinding binding;

    public TemplateCategory selectedCategory;

    public TemplateOptionsAdapter templateAdapter;

    public final FragmentRef fragmentRef;

    /**
     * -1 means the holder has not yet been bound to a category.
     */
    public int position;

    public CategoryViewHolder(@NonNull LayoutTemplateCategoryBinding binding, @NonNull OuterAdapter outerAdapter, @NonNull FragmentRef fragmentRef) {
        super(binding.root);

        this.binding = binding;
        this.fragmentRef = fragmentRef;
        this.templates = new ArrayList();
        this.position = -1;
        // The nested adapter is created once per holder; later binds only change the list
        // contents.
        TemplateOptionsAdapter templateCategoryAdapter = new TemplateOptionsAdapter(0, templates);
        this.templateAdapter = templateCategoryAdapter;
        this.templateAdapter.listener = new MultiActionHandler(this, 0);
        RecyclerView templateRecyclerView = binding.rvTemplateList;
        templateRecyclerView.setAdapter(templateCategoryAdapter);
        Context context = templateRecyclerView.getContext();
        // A span count of 1 lays the templates out in a single column.
        templateRecyclerView.setLayoutManager(new GridLayoutManager(context, 1));
        templateRecyclerView.addItemDecoration(new TemplateSpacingDecoration(this));
        ViewClickListener clickHandler = new ViewClickListener(this, 0);
        // A tap on the category title goes to a ViewClickListener of kind 0 that holds this
        // holder.
        binding.tvCateTitle.setOnClickListener(clickHandler);
    }

    /**
     * A collapsed category turns the arrow by -90 degrees and hides the nested list; otherwise the
     * arrow rotation is 0 and the list is shown.
     */
    public final void updateExpanded(TemplateCategory templateCategory) {
        ImageView arrow = binding.ivFolderIndicator;
        float fRotation = 0.0F;
        if (templateCategory.collapsed) {
            fRotation = -90.0F;
        }
        arrow.setRotation(fRotation);
        RecyclerView recyclerView = binding.rvTemplateList;
        ViewUtils.setVisible(recyclerView, !templateCategory.collapsed);
    }
}
