/*
 * The binding's root goes to super as the item view, and the binding itself is kept for filling
 * its views later.
 */
package app.timer.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import databinding.TemplateBinding;

/**
 * Keeps the binding so the bind step can reach its views directly.
 */
public final class TemplateViewHolder extends RecyclerView.ViewHolder {
    public final TemplateBinding binding;

    public TemplateViewHolder(@NonNull TemplateBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
