// Stand-in for the two interpolators of RecyclerView's ItemTouchHelper.Callback, merged by R8 into
// v0.c_2: kind 1 = sDragScrollInterpolator (t^5), kind 2 = sDragViewScrollCapInterpolator
// ((t-1)^5 + 1).
package v0;

import android.view.animation.Interpolator;

public final class c_2 implements Interpolator {
    private final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    @Override
    public float getInterpolation(float t) {
        if (kind == 1) {
            return t * t * t * t * t;
        }
        t -= 1.0f;
        return t * t * t * t * t + 1.0f;
    }
}
