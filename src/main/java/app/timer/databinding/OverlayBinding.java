/*
 * Binds the fullscreen overlay layout so callers get typed references instead of looking views up
 * again. inflate builds the view tree with no parent, then finds container, the edit item and
 * iv_more in that order, and wraps the edit item in a ColorBinding. The first view that is missing
 * stops the search, and its resource name is reported in a NullPointerException. The constructor
 * and getRoot only hold and return what inflate found.
 */
package app.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.time.multiple.timer.R;

import databinding.ColorBinding;

/**
 * View binding of layout_fullscreen_overlay, the "more" menu of the single-timer view: the menu
 * container, the edit entry (menu = item_edit_timer) and iv_more. rootView is read directly by
 * OverlayClickListener.
 */
public final class OverlayBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final LinearLayout container;
    public final ImageView ivMore;
    public final ColorBinding menu;

    public OverlayBinding(FrameLayout rootView, LinearLayout container, ImageView ivMore, ColorBinding menu) {
        this.rootView = rootView;
        this.container = container;
        this.ivMore = ivMore;
        this.menu = menu;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static OverlayBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent and attachToParent false, so the root gets no layout params
        // from a parent and the caller must add it to a window or view itself.
        View rootView = inflater.inflate(R.layout.layout_fullscreen_overlay, null, false);
        // id is updated before each lookup so that a failure names exactly that view; e.g. if
        // container exists but item_edit_timer does not, id still holds item_edit_timer when the
        // error is built.
        int id = R.id.container;
        LinearLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container != null) {
            id = R.id.item_edit_timer;
            View itemEditTimer = ViewBindings.findChildViewById(rootView, id);
            if (itemEditTimer != null) {
                id = R.id.iv_more;
                ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
                if (ivMore != null) {
                    // The cast assumes the layout's root is a FrameLayout; any other root type
                    // throws ClassCastException here.
                    return new OverlayBinding((FrameLayout) rootView, container, ivMore, ColorBinding.bind(itemEditTimer));
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
