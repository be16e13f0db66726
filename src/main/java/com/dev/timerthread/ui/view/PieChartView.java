/*
 * Lays out and draws the chart and handles touches. onMeasure forces a square. onLayout fits
 * outerRect to the padding, fits arcRect to the ring's centre line and writes the ring thickness
 * back into the shared builder. onDraw strokes each PieArcBean in slices over arcRect.
 * onTouchEvent, on ACTION_DOWN only, hit-tests every slice by distance and angle, rewrites each
 * slice's focused flag and invalidates. Within this class slices is only read and its focused
 * flags changed.
 */
package com.dev.timerthread.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import app.provider.ComponentFactory;

import java.util.ArrayList;
import java.util.Iterator;

import debug.DebugFlags;
import kotlin.jvm.internal.Intrinsics;
import util.ViewUtils;
import app.timer.widget.ChartBuilder;
import app.timer.widget.PieArcBean;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Draws a ring of slices from `slices` as thick arcs. A tap toggles a slice's focus, and a focused
 * slice is pushed 10dp outwards. With builder.debugDrawing set, helper dots and rectangles are drawn
 * on top.
 */
public final class PieChartView extends View {

    /**
     * Its gray shadow layer, set once here, outlines every slice. The software layer set in the
     * constructor lets the shadow show.
     */
    public final Paint basePaint;
    /**
     * Dashed 2dp outline used only for debug drawing. onDraw changes its color and leaves it
     * yellow, so debug slice outlines after the first frame are yellow.
     */
    public final Paint selectPaint;
    /**
     * The round cap makes drawPoint draw a round dot 4dp across.
     */
    public final Paint dotPaint;
    public final RectF outerRect;
    public final Lazy dashEffectLazy;
    /**
     * Position of the last ACTION_DOWN. It starts at (0, 0), a value the hit test treats as no
     * touch.
     */
    public final float[] touchPoint;
    /**
     * A square whose inscribed circle is the centre line of the ring stroke. onLayout sets it.
     */
    public final RectF arcRect;
    public final ArrayList<PieArcBean> slices;
    public ChartBuilder builder = new ChartBuilder();

    /**
     * Uses screen coordinates, where y grows downwards, so angles run clockwise as in drawArc.
     * Example: centre (200, 200), radius 100 and angle 90 give about (200, 300), straight below
     * the centre.
     */
    public static float[] pointOnCircle(float[] center, float radius, float angleDeg) {
        float cx = center[0];
        float cy = center[1];
        float angleRad = (float) Math.toRadians(angleDeg);
        return new float[] { (float) Math.cos(angleRad) * radius + cx,
                radius * (float) Math.sin(angleRad) + cy };
    }

    public PieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");

        this.dashEffectLazy = LazyKt.lazy(ComponentFactory.KIND_26);
        Paint base = new Paint();
        base.setAntiAlias(true);
        base.setShadowLayer(20f, 0f, 0f, Color.GRAY);
        this.basePaint = base;

        Paint select = new Paint();
        select.setAntiAlias(true);
        select.setStyle(Paint.Style.STROKE);
        select.setStrokeWidth(ViewUtils.dp(2f));
        select.setColor(Color.BLACK);
        // The lazy is read here, so dashEffectLazy has to be assigned before this paint is built.
        select.setPathEffect(this.getDashPathEffect());
        this.selectPaint = select;

        Paint dot = new Paint();
        dot.setStyle(Paint.Style.FILL_AND_STROKE);
        dot.setStrokeWidth(ViewUtils.dp(4f));
        dot.setColor(Color.RED);
        dot.setStrokeCap(Paint.Cap.ROUND);
        this.dotPaint = dot;
        this.outerRect = new RectF();
        this.touchPoint = new float[2];
        this.arcRect = new RectF();
        this.slices = new ArrayList<>();
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    private final DashPathEffect getDashPathEffect() {
        return (DashPathEffect) this.dashEffectLazy.getValue();
    }

    public final void setBuilder(ChartBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        this.builder = builder;
    }

    /**
     * Changes dotPaint's color on every call.
     */
    public final void drawDot(Canvas canvas, float[] pt, int color) {
        float xx = pt[0];
        float yy = pt[1];
        Paint paint = this.dotPaint;
        paint.setColor(color);
        canvas.drawPoint(xx, yy, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);

        Paint basePaint = this.basePaint;
        basePaint.setStyle(Paint.Style.STROKE);
        // ringWidth is the ring thickness worked out in onLayout. Before the first layout it is
        // whatever the builder carries.
        basePaint.setStrokeWidth(this.builder.ringWidth);
        ArrayList<PieArcBean> slices = this.slices;
        float[] touchPoint = this.touchPoint;
        // With no slices, only the debug touch dot can be drawn.
        if (!slices.isEmpty()) {
            canvas.save();
            Iterator<PieArcBean> iterator = slices.iterator();

            while (iterator.hasNext()) {
                PieArcBean slice = iterator.next();
                float start = slice.startAngle;
                float angle = slice.sweepAngle;
                boolean isSelected = slice.focused;
                basePaint.setColor(slice.color);
                // Unfocused slices draw on the shared arcRect. A focused slice gets a shifted
                // copy, so arcRect itself never moves.
                RectF sliceRect = this.arcRect;
                if (isSelected) {
                    // Push the selected slice outwards along its middle direction
                    float[] startPt = pointOnCircle(ViewUtils.getCenter(sliceRect), sliceRect.width() / 2.0F, start);
                    float[] endPt = pointOnCircle(ViewUtils.getCenter(sliceRect), sliceRect.width() / 2.0F, start + angle);
                    float[] midPt = new float[]{(startPt[0] + endPt[0]) / 2.0F, (startPt[1] + endPt[1]) / 2.0F};
                    float[] center = ViewUtils.getCenter(sliceRect);
                    float dx = midPt[0] - center[0];
                    float dy = midPt[1] - center[1];
                    // From 180 degrees up, the chord midpoint lies on the far side of the centre
                    // from the arc's middle, so the direction is flipped. Example: start 0 and
                    // sweep 270 give midpoint (250, 150), towards 315 degrees. Flipped, it points
                    // to 135 degrees, the arc's middle.
                    if (angle >= 180.0F) {
                        dx = -dx;
                        dy = -dy;
                    }
                    // At exactly 180° the chord runs through the centre and its midpoint gives no
                    // direction, so the point halfway along the arc gives it.
                    if (angle == 180.0F) {
                        float[] arcMid = pointOnCircle(center, sliceRect.width() / 2.0F, start + 90.0F);
                        dx = arcMid[0] - center[0];
                        dy = arcMid[1] - center[1];
                    }
                    if (this.builder.debugDrawing) {
                        this.drawDot(canvas, startPt, Color.BLUE);
                        this.drawDot(canvas, endPt, Color.YELLOW);
                        this.drawDot(canvas, midPt, Color.BLACK);
                    }
                    // Scales the direction to a length of 10dp. Example: (50, 50) has length about
                    // 70.7, so at 1 px per dp the shift is about (7.07, 7.07).
                    float scale = ViewUtils.dp(10.0F) / (float) Math.sqrt(dy * dy + dx * dx);
                    float offsetX = dx * scale;
                    float offsetY = dy * scale;
                    sliceRect = new RectF(sliceRect.left + offsetX, sliceRect.top + offsetY,
                            sliceRect.right + offsetX, sliceRect.bottom + offsetY);
                }
                // With useCenter false and a thick stroke, each slice is drawn as a band of the
                // ring, not a wedge.
                canvas.drawArc(sliceRect, start, angle, false, basePaint);
                if (this.builder.debugDrawing) {
                    canvas.drawRect(sliceRect, this.selectPaint);
                }
            }

            canvas.restore();
            if (this.builder.debugDrawing) {
                RectF outer = this.outerRect;
                this.selectPaint.setColor(Color.BLACK);
                canvas.drawRect(outer, this.selectPaint);
                this.selectPaint.setColor(Color.YELLOW);
                canvas.drawRect(this.arcRect, this.selectPaint);
            }
        }

        if (this.builder.debugDrawing) {
            // Drawn even when there are no slices.
            this.drawDot(canvas, touchPoint, Color.WHITE);
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        RectF outer = this.outerRect;
        outer.set((float) this.getPaddingLeft(), (float) this.getPaddingTop(),
                (float) (right - left) - (float) this.getPaddingRight(),
                (float) (bottom - top) - (float) this.getPaddingBottom());
        if (DebugFlags.enabled) {
            String message = "progressRectF -> " + outer;
            Log.d("PieChartView", message);
        }

        RectF sliceRect = this.arcRect;
        float minDim = Math.min(outer.width(), outer.height());
        // 0.45 of the shorter side leaves 5% of it free on each side of the ring's outer edge.
        float radius = minDim * 0.45F;
        // The ring thickness is builder.ringWidthRatio times the radius, capped at the full radius. It is
        // written back into the shared builder.
        this.builder.ringWidth = Math.min(1.0F, this.builder.ringWidthRatio) * radius;
        // The stroke is centred on the arc, so pulling in by half its thickness puts the outer
        // edge at radius. Example: 400×400 with ringWidthRatio 0.5 gives radius 180, thickness 90, inset
        // 135, and a ring from 90 to 180 px out from the centre. With ringWidthRatio 1 the ring reaches
        // the centre.
        float inset = radius - this.builder.ringWidth / 2;
        float centerX = outer.centerX();
        float centerY = outer.centerY();
        // Copies from a temporary rectangle. arcRect keeps its identity because onDraw and
        // onTouchEvent read the same object.
        sliceRect.set(new RectF(centerX - inset, centerY - inset, centerX + inset, centerY + inset));
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure modes are ignored and the smaller offered size is used, so 400 by 600
        // becomes exactly 400 by 400.
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        int size = Math.min(w, h);
        int spec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        if (DebugFlags.enabled) {
            String message = "progressRectF.measure -> " + w + " / " + h;
            Log.d("PieChartView", message);
        }

        super.onMeasure(spec, spec);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (DebugFlags.enabled) {
            String message = "TouchEvent -> " + (event != null ? event.getAction() : null);
            Log.d("PieChartView", message);
        }

        Integer action = null;
        if (event != null) {
            action = event.getAction();
        }

        // Only the first finger going down is handled. Moves and releases only reach the super
        // call.
        if (action != null && action.intValue() == MotionEvent.ACTION_DOWN) {
            float[] currentTouch = this.touchPoint;
            currentTouch[0] = event.getX();
            currentTouch[1] = event.getY();

            for (PieArcBean slice : this.slices) {
                RectF sliceRect = this.arcRect;
                float[] center = ViewUtils.getCenter(sliceRect);
                // The hit radius is arcRect's half width plus the full ring width, with no inner
                // limit. In the 400×400 example from onLayout, taps from the centre out to 225 px
                // count, and the drawn ring ends at 180. Focused slices are tested at their
                // unshifted place.
                float radius = sliceRect.width() / 2 + this.builder.ringWidth;
                float startAngle = slice.startAngle;
                float angle = slice.sweepAngle;
                int touchX = (int) currentTouch[0];
                int touchY = (int) currentTouch[1];
                int centerX = (int) center[0];
                int centerY = (int) center[1];
                boolean selected;
                // The coordinates are truncated to ints, so any tap with both x and y below 1 is
                // treated as no touch.
                if (touchX != 0 || touchY != 0) {
                    float dx = touchX - centerX;
                    float dy = touchY - centerY;
                    if (!((float) Math.sqrt(dy * dy + dx * dx) > radius)) {
                        // The constant is 180/π, converting radians to degrees. atan2 in y-down
                        // coordinates gives clockwise angles in (-180, 180], and the next step
                        // shifts them into [0, 360).
                        float normalizedAngle = (float) ((float) Math.atan2(dy, dx) * 57.29577951308232);
                        if (normalizedAngle < 0.0F) {
                            normalizedAngle += 360;
                        }
                        // The end angle is wrapped into [0, 360). Example: start 300 and sweep 90
                        // give 30. Since 300 > 30, the check below accepts angles from 300 up or
                        // from 30 down. A full 360 sweep from 0 gives end 0, which matches every
                        // angle.
                        float maxAngle = (angle + startAngle) % 360;
                        if (DebugFlags.enabled) {
                            String message = "pointInArcCheck: normalizedAngle: " + normalizedAngle + " in [" + startAngle + ", " + maxAngle + "]";
                            Log.d("PieChartView", message);
                        }
                        // An arc that wraps past 0 degrees is matched on either side of the wrap
                        if (startAngle < maxAngle
                                ? startAngle <= normalizedAngle && normalizedAngle <= maxAngle
                                : normalizedAngle >= startAngle || normalizedAngle <= maxAngle) {
                            selected = true;
                        } else {
                            selected = false;
                        }
                    } else {
                        selected = false;
                    }
                } else {
                    selected = false;
                }

                // A hit on a slice that is already focused clears it, so repeated taps toggle it.
                // Slices that were not hit are always cleared.
                if (slice.focused) {
                    selected = false;
                }

                slice.focused = selected;
            }

            // Redraws after every ACTION_DOWN, even when no flag changed.
            this.invalidate();
        }

        // If the view is not clickable, super returns false and the rest of the gesture is not
        // delivered here. Only ACTION_DOWN is used, so that is enough.
        return super.onTouchEvent(event);
    }

}
