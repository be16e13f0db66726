/*
 * Listener that feeds each animator frame into a bottom sheet's drawable, a TabLayout's scroll
 * position or a TextInputLayout.
 */
package bottomsheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import f6.f_2;
import f6.g_2;

public final class AnimationUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final int type;

    public final Object target;

    public AnimationUpdater(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    // The type selects which kind of target receives the animated value.
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.type) {
            case 0:
                // Type 0 expects Float values and a BottomSheetBehavior target; when i holds no
                // drawable, the frame is dropped.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                g_2 drawable = ((BottomSheetBehavior) this.target).i;
                if (drawable != null) {
                    f_2 drawableState = drawable.p;
                    // Only a changed value is stored and triggers t and invalidateSelf, so
                    // repeated equal frames cause no redraw.
                    if (drawableState.j != floatValue) {
                        drawableState.j = floatValue;
                        drawable.t = true;
                        drawable.invalidateSelf();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ((TabLayout) this.target).scrollTo(((Integer) valueAnimator.getAnimatedValue()).intValue(), 0);
                return;
            default:
                ((TextInputLayout) this.target).K0.k((Float) valueAnimator.getAnimatedValue());
                return;
        }
    }
}
