package app.timer.adapter;

import binding.LayoutTemplateCategoryBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps its adapter so a bind can reach the adapter's shared date format.
 */
public final class RecordViewHolder extends RecyclerView.ViewHolder {
    public final RecordListAdapter adapter;
    public final LayoutTemplateCategoryBinding binding;

    public RecordViewHolder(RecordListAdapter recordListAdapter, LayoutTemplateCategoryBinding layoutTemplateCategoryBinding) {
        super(layoutTemplateCategoryBinding.root);
        this.adapter = recordListAdapter;
        this.binding = layoutTemplateCategoryBinding;
    }
}
