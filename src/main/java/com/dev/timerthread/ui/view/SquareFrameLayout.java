/*
 * A FrameLayout that measures itself and its children as a square whose side is the smaller of the
 * two offered sizes.
 */
package com.dev.timerthread.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

public final class SquareFrameLayout extends FrameLayout {

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Example: 300 by 500 gives both sides exactly 300, whatever the measure modes were.
        int size = Math.min(width, height);

        int spec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        super.onMeasure(spec, spec);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");

    }
}
