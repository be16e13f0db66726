// Stand-in for R8's merged library statics under the name views.CursorUtils:
// findView = ViewBindings.findChildViewById (the same merged class as q6.b_2).
package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class CursorUtils {
    private CursorUtils() {
    }

    public static <T extends View> T findView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
