/*
 * Lays out the tab views in a row and positions and paints the drawable held in tabLayout.D across
 * them. snapIndicatorTo sets its horizontal bounds to one child at once. animateIndicatorTo runs a
 * ValueAnimator from 0 to 1 with an IndicatorUpdateListener, and moveIndicatorBetween passes a
 * progress on to tabLayout.a0.updateIndicator. draw sets the vertical bounds and paints beneath
 * the children, onLayout re-snaps or retargets, and onMeasure can give all tabs one width.
 */
package app.tabs.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

import java.util.WeakHashMap;

import viewsupport.ViewSupport;

import indicator.IndicatorInterpolator;

import listeners.IndicatorUpdateListener;

import units.Dimensions;

public final class TabIndicatorView extends LinearLayout {

    public static final int DEFAULT_MODE;
    public ValueAnimator animator;
    public final TabLayout tabLayout;

    static {
        DEFAULT_MODE = 0;
    }

    public TabIndicatorView(TabLayout tabLayout, Context context) {
        super(context);
        this.tabLayout = tabLayout;
        // A LinearLayout skips draw() unless this flag is cleared, and the draw override below is
        // what paints the indicator.
        setWillNotDraw(false);
    }

    public final void snapIndicatorTo(int position) {
        TabLayout tabLayout = this.tabLayout;
        // When g0 is non-zero, the snap goes ahead only if both horizontal bounds are -1, the mark
        // moveIndicatorBetween leaves when it has no usable view. Otherwise the current bounds
        // stay.
        if (tabLayout.g0 != 0) {
            if (tabLayout.getTabSelectedIndicator().getBounds().left != -1) {
                return;
            }
            if (tabLayout.getTabSelectedIndicator().getBounds().right != -1) {
                return;
            }
        }
        View tabView = getChildAt(position);
        Drawable drawable = tabLayout.D;
        RectF rect = IndicatorInterpolator.indicatorBounds(tabLayout, tabView);
        Rect rect2 = drawable.getBounds();
        drawable.setBounds((int) rect.left, rect2.top, (int) rect.right, drawable.getBounds().bottom);
        tabLayout.p = position;
    }

    public final void setIndicatorHeight(int i) {
        TabLayout tabLayout = this.tabLayout;
        Rect rect = tabLayout.D.getBounds();
        tabLayout.D.setBounds(rect.left, 0, rect.right, i);
        requestLayout();
    }

    public final void moveIndicatorBetween(View view, View view2, float f) {
        // A null or zero-width start view writes left = right = -1. That width of 0 makes draw
        // skip the drawable.
        if (view != null && view.getWidth() > 0) {
            TabLayout tabLayout = this.tabLayout;
            tabLayout.a0.updateIndicator(tabLayout, view, view2, f, tabLayout.D);
        } else {
            TabLayout tabLayout2 = this.tabLayout;
            Drawable drawable = tabLayout2.D;
            drawable.setBounds(-1, drawable.getBounds().top, -1, tabLayout2.D.getBounds().bottom);
        }
        WeakHashMap weakHashMap = ViewSupport.viewMap;
        postInvalidateOnAnimation();
    }

    public final void animateIndicatorTo(int positionTo, int i, boolean z) {
        TabLayout tabLayout = this.tabLayout;
        if (tabLayout.p == positionTo) {
            return;
        }
        // The start view is the selected tab, not position p. A target position with no child
        // snaps to the selected tab instead.
        View tabFrom = getChildAt(tabLayout.getSelectedTabPosition());
        View tabTo = getChildAt(positionTo);
        if (tabTo == null) {
            snapIndicatorTo(tabLayout.getSelectedTabPosition());
            return;
        }
        tabLayout.p = positionTo;
        IndicatorUpdateListener updateListener = new IndicatorUpdateListener(1, tabFrom, tabTo, this);
        // With z true, a new animator runs for i milliseconds using the interpolator b0. With z
        // false, the running animator keeps its timing and only its listener is swapped for one
        // aimed at the new target.
        if (z) {
            ValueAnimator valueAnimator = new ValueAnimator();
            this.animator = valueAnimator;
            valueAnimator.setInterpolator(tabLayout.b0);
            valueAnimator.setDuration(i);
            valueAnimator.setFloatValues(0.0f, 1.0f);
            valueAnimator.addUpdateListener(updateListener);
            valueAnimator.start();
            return;
        }
        this.animator.removeAllUpdateListeners();
        this.animator.addUpdateListener(updateListener);
    }

    @Override
    public final void draw(Canvas canvas) {
        int indicatorTop;
        int indicatorBottom;
        TabLayout tabLayout = this.tabLayout;
        int indicatorHeight = tabLayout.D.getBounds().height();
        if (indicatorHeight < 0) {
            indicatorHeight = tabLayout.D.getIntrinsicHeight();
        }
        // Vertical placement depends on the tab layout's indicator gravity.
        int i = tabLayout.Q;
        // Q = 0 puts the indicator at the bottom, 1 centres it, 2 puts it at the top, 3 spans the
        // full height, and any other value gives zero height. For example, a 48px view with a 6px
        // indicator and Q = 1 gets top 21 and bottom 27.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        indicatorTop = 0;
                        indicatorBottom = 0;
                    } else {
                        indicatorTop = 0;
                        indicatorBottom = getHeight();
                    }
                } else {
                    indicatorTop = 0;
                    indicatorBottom = indicatorHeight;
                }
            } else {
                indicatorTop = (getHeight() - indicatorHeight) / 2;
                indicatorBottom = (getHeight() + indicatorHeight) / 2;
            }
        } else {
            indicatorTop = getHeight() - indicatorHeight;
            indicatorBottom = getHeight();
        }
        // Painting happens before super.draw, so the tab children appear over the indicator.
        if (tabLayout.D.getBounds().width() > 0) {
            Rect bounds = tabLayout.D.getBounds();
            tabLayout.D.setBounds(bounds.left, indicatorTop, bounds.right, indicatorBottom);
            tabLayout.D.draw(canvas);
        }
        super.draw(canvas);
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        ValueAnimator animator = this.animator;
        TabLayout tabLayout = this.tabLayout;
        // While an animation runs, the indicator is retargeted at the selected tab with z false,
        // so the -1 duration is never applied.
        if (animator != null && this.animator.isRunning()) {
            animateIndicatorTo(tabLayout.getSelectedTabPosition(), -1, false);
            return;
        }
        if (tabLayout.p == -1) {
            tabLayout.p = tabLayout.getSelectedTabPosition();
        }
        snapIndicatorTo(tabLayout.p);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        int needsRemeasure;
        super.onMeasure(i, i2);
        // 1073741824 is MeasureSpec.EXACTLY; equal tab widths are tried only for a fixed width.
        if (View.MeasureSpec.getMode(i) != 1073741824) {
            return;
        }
        TabLayout tabLayout = this.tabLayout;
        // Every child gets the widest visible child's width if childCount of them fit within the
        // measured width less 16dp per side. For example, 3 tabs at 100px with 16dp = 32px fit
        // when the width is at least 364. Otherwise O becomes 0 and i(false) is called. Either
        // way, a second measure runs only when something changed.
        if (tabLayout.O == 1 || tabLayout.R == 2) {
            int childCount = getChildCount();
            int largestTabWidth = 0;
            for (int i3 = 0; i3 < childCount; i3++) {
                View childAt = getChildAt(i3);
                if (childAt.getVisibility() == 0) {
                    largestTabWidth = Math.max(largestTabWidth, childAt.getMeasuredWidth());
                }
            }
            if (largestTabWidth <= 0) {
                return;
            }
            int gutter = (int) Dimensions.dpToPx(16, getContext());
            if (largestTabWidth * childCount <= getMeasuredWidth() - (gutter * 2)) {
                needsRemeasure = 0;
                for (int i4 = 0; i4 < childCount; i4++) {
                    LayoutParams layoutParams = (LayoutParams) getChildAt(i4).getLayoutParams();
                    if (layoutParams.width != largestTabWidth || layoutParams.weight != 0.0f) {
                        layoutParams.width = largestTabWidth;
                        layoutParams.weight = 0.0f;
                        needsRemeasure = 1;
                    }
                }
            } else {
                tabLayout.O = 0;
                tabLayout.i(false);
                needsRemeasure = 1;
            }
            if (needsRemeasure != 0) {
                super.onMeasure(i, i2);
            }
        }
    }

    @Override
    public final void onRtlPropertiesChanged(int i) {
        super.onRtlPropertiesChanged(i);
    }
}
