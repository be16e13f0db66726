/*
 * Keeps an IconBinding for TemplateOptionsAdapter's icon rows. The static root() lets the
 * binding's root be null-checked inside the super() call.
 */
package app.timer.adapter;

import android.widget.FrameLayout;

import databinding.IconBinding;
import kotlin.jvm.internal.Intrinsics;

public final class IconViewHolder extends BaseViewHolder {
    public final IconBinding binding;

    public IconViewHolder(IconBinding binding) {
        super(root(binding));
        this.binding = binding;
    }

    private static FrameLayout root(IconBinding binding) {
        FrameLayout root = binding.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
