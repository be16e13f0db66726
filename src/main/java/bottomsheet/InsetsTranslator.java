/*
 * Shifts a view vertically to follow a window-insets animation.
 */
package bottomsheet;

import android.view.View;
import android.view.WindowInsets;

import java.util.List;

import n0.b2_2;
import n0.o1_2;

/** @noinspection ALL*/
public final class InsetsTranslator {

    public WindowInsets insets;
    public int offset, lastOffset;
    public final View view;
    public final int[] location = new int[2];

    public InsetsTranslator(final View view) {
        this.view = view;
    }

    // Moves the view along with the first running animation whose type mask includes bit 8.
    public final void applyInsets(b2_2 compatInsets,
                                  List<o1_2> runningAnimations) {

        for (o1_2 animation : runningAnimations) {
            if ((animation.a.c() & 8) != 0) {
                // The translation is n5.a_2.b of the animation's b() value, offset and 0. The
                // break applies only the first matching animation, and when none matches the view
                // keeps its translation.
                float translation = n5.a_2.b(animation.a.b(), this.offset, 0);
                view.setTranslationY(translation);
                break;
            }
        }
    }

}
