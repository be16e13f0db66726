package app.timer.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import databinding.TemplateBinding;

/**
 * Keeps the binding so the bind step can reach its views directly.
 */
public final class TemplateCategoryViewHolder extends RecyclerView.ViewHolder {
    public final TemplateBinding binding;

    public TemplateCategoryViewHolder(@NonNull TemplateBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
