/*
 * Holds one record row's view binding and a back-reference to its adapter, through which binding
 * reads the adapter's shared date formatter; the binding's root becomes the item view.
 */
package app.timer.adapter;

import binding.LayoutRecordItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class RecordViewHolder extends RecyclerView.ViewHolder {
    public final RecordListAdapter adapter;
    public final LayoutRecordItemBinding binding;

    public RecordViewHolder(RecordListAdapter recordListAdapter, LayoutRecordItemBinding itemBinding) {
        super(itemBinding.root);
        this.adapter = recordListAdapter;
        this.binding = itemBinding;
    }
}
