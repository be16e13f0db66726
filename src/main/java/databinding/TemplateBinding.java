/*
 * Holds a template row's six views under its ConstraintLayout root, and only passing them to the
 * constructor builds it. The row has two images, the template icon and the panel switcher, plus a
 * separate background View besides the root. All fields are public, the root included.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout_template, one template row in a category (name, duration and the
 * "on panel" switcher). TemplateOptionsAdapter looks the views up itself.
 */
public final class TemplateBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView iconImage;
    public final ImageView switcherImage;
    public final TextView durationText;
    public final TextView nameText;
    public final View background;

    public TemplateBinding(ConstraintLayout rootView, ImageView iconImage, ImageView switcherImage,
            TextView durationText, TextView nameText, View background) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.switcherImage = switcherImage;
        this.durationText = durationText;
        this.nameText = nameText;
        this.background = background;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
