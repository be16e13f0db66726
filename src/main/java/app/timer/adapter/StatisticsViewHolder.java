package app.timer.adapter;

import binding.ItemRingtoneBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds an ItemRingtoneBinding, whose root serves as the item view.
 */
public final class StatisticsViewHolder extends RecyclerView.ViewHolder {
    public final ItemRingtoneBinding binding;

    public StatisticsViewHolder(ItemRingtoneBinding itemRingtoneBinding) {
        super(itemRingtoneBinding.getRoot());
        this.binding = itemRingtoneBinding;
    }
}
