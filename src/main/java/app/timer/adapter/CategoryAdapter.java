/*
 * Shows one row per template category, each row holding its own nested list of that category's
 * templates. onCreateViewHolder inflates the category layout, checks that its four child views
 * exist, and wraps them in a binding for a new CategoryViewHolder. onBindViewHolder takes the
 * category at the bound position, copies its items into the holder's template list, sets the title
 * and the collapsed or expanded look, and then refreshes the nested list. The holder keeps per-row
 * state that each bind overwrites: the category, its templates and its position.
 */
package app.timer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.time.multiple.timer.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import databinding.LayoutTemplateCategoryBinding;
import model.TemplateCategory;
import app.timer.ui.FragmentRef;
import androidx.viewbinding.ViewBindings;

/**
 * Builds category rows. It passes itself as the OuterAdapter and passes its FragmentRef to each
 * holder.
 */
public final class CategoryAdapter extends ItemClickAdapter implements OuterAdapter {

    /**
     * The list object given to the constructor, not copied, so item count and binding always read
     * its current contents.
     */
    public final List<TemplateCategory> categories;
    public final FragmentRef fragmentRef;

    public CategoryAdapter(@NonNull ArrayList categoryList, @NonNull FragmentRef fragmentRef) {
        super();
        this.categories = categoryList;
        this.fragmentRef = fragmentRef;
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder baseHolder, final int position) {
        final CategoryViewHolder holder = (CategoryViewHolder) baseHolder;
        // getOrNull yields null for a position outside the list, so such a bind returns early and
        // leaves the holder as it was instead of throwing.
        TemplateCategory category = CollectionsKt.getOrNull(categories, position);
        if (category == null) {
            return;
        }
        holder.selectedCategory = category;
        List templates = category.items;
        // The list is cleared and refilled in place because the holder gave this same list object
        // to its TemplateOptionsAdapter when it was built.
        holder.templates.clear();
        holder.templates.addAll(templates);
        // Replaces the initial -1 with the index this holder now shows.
        holder.position = position;
        holder.binding.tvCateTitle.setText(category.title);
        // Sets the arrow rotation and the nested list visibility from the category's collapsed
        // flag.
        holder.updateExpanded(category);
        if (holder.templateAdapter != null) {
            // The nested adapter must be told its list changed, or it keeps showing the previous
            // category's templates.
            holder.templateAdapter.notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_template_category, parent, false);
        // id of the view that is looked up next, reported if it is missing
        int missingId = R.id.iv_folder_indicator;
        // Each lookup that succeeds moves missingId on to the next view, so the first view found
        // missing is the one named in the exception.
        ImageView ivFolderIndicator = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_folder_indicator);
        if (ivFolderIndicator != null) {
            missingId = R.id.rv_template_list;
            RecyclerView rvTemplateList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_template_list);
            if (rvTemplateList != null) {
                missingId = R.id.tv_cate_title;
                TextView tvCateTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_cate_title);
                if (tvCateTitle != null) {
                    missingId = R.id.v_bg;
                    View vBg = ViewBindings.findChildViewById(view, R.id.v_bg);
                    if (vBg != null) {
                        LayoutTemplateCategoryBinding binding =
                                new LayoutTemplateCategoryBinding(
                                        (ConstraintLayout) view,
                                        ivFolderIndicator,
                                        rvTemplateList,
                                        tvCateTitle,
                                        vBg
                                );
                        return new CategoryViewHolder(binding, this, this.fragmentRef);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message gives the resource name of that
        // id.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId))
        );
    }


}
