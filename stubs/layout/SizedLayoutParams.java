// Stand-in for the layout params R8 renamed layout.SizedLayoutParams: params of a given width and
// height for a view whose parent is a FrameLayout (FrameLayout.LayoutParams).
package layout;

import android.widget.FrameLayout;

public class SizedLayoutParams extends FrameLayout.LayoutParams {
    public SizedLayoutParams(int width, int height) {
        super(width, height);
    }
}
