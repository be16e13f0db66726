package app.timer.adapter;

import binding.LayoutTemplateCategoryBinding;

import recycler.RecyclerHolder;

/**
 * Keeps its adapter so a bind can reach the adapter's shared date format.
 */
public final class RecordViewHolder extends RecyclerHolder {
    public final RecordListAdapter adapter;
    public final LayoutTemplateCategoryBinding binding;

    public RecordViewHolder(RecordListAdapter recordListAdapter, LayoutTemplateCategoryBinding layoutTemplateCategoryBinding) {
        super(layoutTemplateCategoryBinding.root);
        this.adapter = recordListAdapter;
        this.binding = layoutTemplateCategoryBinding;
    }
}
