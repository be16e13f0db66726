/*
 * Holds one layout's root, image and two texts, with kind recording which layout they came from.
 * Nothing here reads kind, so callers check it before assuming what imageView or the texts show.
 * There is no inflate or bind, so the caller passes views already found in root's tree.
 */
package binding;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;


/**
 * View binding that R8 merged for two layouts of one shape (an image and two texts), told apart by
 * kind: 2 = layout_timer_statistics (colour tag, total time, timer name), 1 =
 * layout_guide_single_page (page image, text, title). TemplateOptionsAdapter looks the views up
 * itself.
 */
public final class ImageTextsBinding implements ViewBinding {
    public final ViewGroup root;
    public final ImageView imageView;
    public final TextView subtitleText;
    public final TextView titleText;
    public final int kind;

    public ImageTextsBinding(ViewGroup root, ImageView imageView, TextView subtitleText, TextView titleText, int kind) {
        this.root = root;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.kind = kind;
    }

    @Override
    public ViewGroup getRoot() {
        return root;
    }
}
