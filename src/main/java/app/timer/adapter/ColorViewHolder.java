/*
 * Keeps a ColorBinding for TemplateOptionsAdapter's color rows. The static root() lets the
 * binding's root be null-checked inside the super() call.
 */
package app.timer.adapter;

import android.widget.FrameLayout;

import databinding.ColorBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ColorViewHolder extends BaseViewHolder {
    public final ColorBinding binding;

    public ColorViewHolder(ColorBinding binding) {
        super(root(binding));
        this.binding = binding;
    }

    private static FrameLayout root(ColorBinding binding) {
        FrameLayout root = binding.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
