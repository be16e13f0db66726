/*
 * Unlike GuidePageViewHolder, this holder extends RecyclerView.ViewHolder directly and takes the
 * root through getRoot, without a cast.
 */
package app.timer.adapter;

import binding.ImageTextsBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds an ImageTextsBinding, whose root serves as the item view.
 */
public final class StatisticsViewHolder extends RecyclerView.ViewHolder {
    public final ImageTextsBinding binding;

    public StatisticsViewHolder(ImageTextsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
