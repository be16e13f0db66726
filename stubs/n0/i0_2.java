// Stand-in for androidx.core.view.ViewCompat's Api21Impl under its R8 name n0.i0_2:
// i = getElevation, s = setElevation.
package n0;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class i0_2 {
    private i0_2() {
    }

    public static float i(View view) {
        return ViewCompat.getElevation(view);
    }

    public static void s(View view, float elevation) {
        ViewCompat.setElevation(view, elevation);
    }
}
