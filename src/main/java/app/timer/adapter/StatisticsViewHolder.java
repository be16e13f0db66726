package app.timer.adapter;

import binding.ItemRingtoneBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds an ItemRingtoneBinding, whose root serves as the item view.
 */
public final class LayoutViewHolder extends RecyclerView.ViewHolder {
    public final ItemRingtoneBinding binding;

    public LayoutViewHolder(ItemRingtoneBinding itemRingtoneBinding) {
        super(itemRingtoneBinding.getRoot());
        this.binding = itemRingtoneBinding;
    }
}
