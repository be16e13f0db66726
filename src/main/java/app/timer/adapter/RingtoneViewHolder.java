/*
 * Holds the binding of one ringtone row and passes its root view to BaseViewHolder.
 */
package app.timer.adapter;

import androidx.annotation.NonNull;

import databinding.ItemRingtoneBinding;

public final class RingtoneViewHolder extends BaseViewHolder {

    public final ItemRingtoneBinding binding;

    public RingtoneViewHolder(@NonNull ItemRingtoneBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
