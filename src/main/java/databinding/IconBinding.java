/*
 * Pairs an icon-picker cell's FrameLayout root with its single ImageView, and kind records which
 * layout of this shape built the instance. The class has no bind method, so callers pass the views
 * to the constructor.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;


/**
 * View binding of layout_timer_icon_item, one cell of the icon picker. kind is the id R8 gave the
 * binding when it merged it with others of the same shape (1 for this layout).
 */
public final class IconBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView imageView;
    public final int kind;

    public IconBinding(FrameLayout rootView, ImageView imageView, int kind) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.kind = kind;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
