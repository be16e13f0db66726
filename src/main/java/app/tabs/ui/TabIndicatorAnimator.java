/*
 * Sets the horizontal bounds of the drawable between two tab views for a progress f, and the mode
 * picks between two effects. Mode 0 moves the left and right edges with different eased fractions.
 * Any other mode jumps from one tab to the other at the midpoint while changing alpha.
 */
package app.tabs.ui;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import indicator.IndicatorInterpolator;

import motion.MotionMath;

public final class TabIndicatorAnimator extends IndicatorInterpolator {
    public final int mode;

    public TabIndicatorAnimator(int mode) {
        super(7);
        this.mode = mode;
    }

    @Override
    public final void updateIndicator(TabLayout tabLayout, View view, View view2, float f, Drawable drawable) {
        float sin;
        float rightFraction;
        switch (mode) {
            case 0:
                RectF rect = IndicatorInterpolator.indicatorBounds(tabLayout, view);
                RectF rect2 = IndicatorInterpolator.indicatorBounds(tabLayout, view2);
                // The leading edge gets sin and the trailing edge 1 - cos of f·π/2. Moving right
                // at f = 0.5, the fraction passed for the left edge is 0.293 and for the right
                // edge 0.707; moving left, the two are swapped.
                if (rect.left < rect2.left) {
                    double radians = (f * 3.141592653589793d) / 2.0d;
                    sin = (float) (1.0d - Math.cos(radians));
                    rightFraction = (float) Math.sin(radians);
                } else {
                    double radians2 = (f * 3.141592653589793d) / 2.0d;
                    sin = (float) Math.sin(radians2);
                    rightFraction = (float) (1.0d - Math.cos(radians2));
                }
                drawable.setBounds(MotionMath.lerpInt(sin, (int) rect.left, (int) rect2.left), drawable.getBounds().top, MotionMath.lerpInt(rightFraction, (int) rect.right, (int) rect2.right), drawable.getBounds().bottom);
                return;
            default:
                // Below 0.5 the bounds come from view, and from 0.5 on they come from view2. Alpha
                // uses lerpFraction over the ranges [0, 0.5] and [0.5, 1] and is scaled to 0–255.
                RectF tabWidthSide2 = IndicatorInterpolator.indicatorBounds(tabLayout, f < 0.5f ? view : view2);
                float alphaFraction = f < 0.5f ? MotionMath.lerpFraction(1.0f, 0.0f, 0.0f, 0.5f, f) : MotionMath.lerpFraction(0.0f, 1.0f, 0.5f, 1.0f, f);
                drawable.setBounds((int) tabWidthSide2.left, drawable.getBounds().top, (int) tabWidthSide2.right, drawable.getBounds().bottom);
                drawable.setAlpha((int) (alphaFraction * 255.0f));
                return;
        }
    }
}
