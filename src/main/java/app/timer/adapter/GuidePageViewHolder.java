package app.timer.adapter;

import android.widget.LinearLayout;

import binding.ItemRingtoneBinding;

public final class GuidePageViewHolder extends BaseViewHolder {
    public final ItemRingtoneBinding binding;

    public GuidePageViewHolder(ItemRingtoneBinding itemRingtoneBinding) {
        // The binding root must be a LinearLayout, or the cast fails.
        super((LinearLayout) itemRingtoneBinding.root);
        this.binding = itemRingtoneBinding;
    }
}
