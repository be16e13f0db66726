// Stand-in for R8's merged library statics under the name q6.CursorUtils:
// findChildViewById = ViewBindings.findChildViewById, getLifecycleScope = LifecycleOwnerKt.getLifecycleScope (the
// same merged class as q6.b_2).
package q6;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

public class CursorUtils {
    protected CursorUtils() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
