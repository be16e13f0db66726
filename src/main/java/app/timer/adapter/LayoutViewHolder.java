package app.timer.adapter;

import binding.ItemRingtoneBinding;

import recycler.RecyclerHolder;

/**
 * Holds an ItemRingtoneBinding, whose root serves as the item view.
 */
public final class LayoutViewHolder extends RecyclerHolder {
    public final ItemRingtoneBinding binding;

    public LayoutViewHolder(ItemRingtoneBinding itemRingtoneBinding) {
        super(itemRingtoneBinding.getRoot());
        this.binding = itemRingtoneBinding;
    }
}
