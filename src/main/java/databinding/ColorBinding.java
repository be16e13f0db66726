/*
 * Lets one binding type serve layouts of the same shape: a FrameLayout root, an ImageView and a
 * second view. The constructor sets icon and title as plain aliases of imageView and selectedView,
 * so code written for either layout reads the same objects. bind() only builds the menu-entry
 * form, kind 0.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;


/**
 * View binding of layout_timer_color_item, one swatch of the colour picker: the colour dot and
 * the ring shown while it is selected. kind is the id R8 gave the binding when it merged it with
 * others of the same shape (3 for this layout).
 */
public final class ColorBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView imageView;
    public final View selectedView;
    public final int kind;
    /** Kind 0 (a home menu entry, layout_menu_item): its icon (= imageView) and title (= selectedView). */
    public final ImageView icon;
    public final View title;

    /**
     * Every instance carries both sets of names. kind tells which layout it came from, and the
     * aliases hold the same references.
     */
    public ColorBinding(FrameLayout rootView, ImageView imageView, View selectedView, int kind) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.selectedView = selectedView;
        this.kind = kind;
        this.icon = imageView;
        this.title = selectedView;
    }

    /**
     * Binds a home menu entry (kind 0): an included layout_menu_item with its icon and title.
     */
    public static ColorBinding bind(View rootView) {
        int id = com.time.multiple.timer.R.id.icon;
        // findChildViewById searches below rootView. On a failed lookup, id keeps the id that
        // failed, and the error below reports it.
        ImageView icon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = com.time.multiple.timer.R.id.title;
            // title must be a TextView in the layout, although the binding stores it as a plain
            // View.
            android.widget.TextView title = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                return new ColorBinding((FrameLayout) rootView, icon, title, 0);
            }
        }
        // Reached only when a lookup failed, and id names that view; e.g. if icon was found but
        // title was not, the message names title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
