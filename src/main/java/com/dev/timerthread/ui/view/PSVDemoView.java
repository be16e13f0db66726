/*
 * Draws a progress indicator whose color, stroke width, progress, start angle and corner radius
 * are read from a replaceable ShapeBuilder on every frame. onLayout stores the padded drawing area
 * in bounds, and onDraw branches on the ordinal of builder.shapeType. Ordinal 0 stacks several
 * arcs on a circle fitted inside bounds. Ordinal 1 measures a rounded-rectangle outline with
 * PathMeasure and strokes only the leading fraction of it, clipped to the outside of the
 * rectangle. One stroke paint is reconfigured before each layer, so the order of its setter calls
 * decides how each layer looks.
 */
package com.dev.timerthread.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import app.provider.ComponentFactory;

import com.time.multiple.timer.R;

import java.util.ArrayList;

import debug.DebugFlags;
import kotlin.jvm.internal.Intrinsics;
import util.ViewUtils;
import app.timer.widget.ShapeBuilder;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class PSVDemoView extends View {
    /**
     * Its color is set to transparent before each use in onDraw, and its stroke width is read from
     * the builder only once, in the constructor.
     */
    public final Paint fillPaint;
    /**
     * The padded content area in view-local coordinates, filled in by onLayout. Both shapes are
     * drawn inside it, inset further by the stroke width.
     */
    public final RectF bounds;
    public final Paint strokePaint;
    /**
     * Built by ComponentFactory.KIND_25 the first time it is read, then reused for every frame.
     */
    public final Lazy dashEffectLazy;
    /**
     * onDraw reads this on each frame, but setBuilder does not invalidate, so callers must trigger
     * a redraw themselves.
     */
    public ShapeBuilder builder = new ShapeBuilder();

    public PSVDemoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Paint p = new Paint();
        p.setAntiAlias(true);
        this.strokePaint = p;
        Paint fill = new Paint();
        fill.setAntiAlias(true);
        fill.setStyle(Paint.Style.FILL_AND_STROKE);
        fill.setStrokeWidth(this.builder.strokeWidth);
        this.fillPaint = fill;
        this.bounds = new RectF();
        this.dashEffectLazy = LazyKt.lazy(ComponentFactory.KIND_25);
        // Software rendering lets the shadow layers set on the stroke paint in onDraw show on arcs
        // and paths.
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    private final DashPathEffect getDashPathEffect() {
        return (DashPathEffect) this.dashEffectLazy.getValue();
    }

    public final ShapeBuilder getBuilder() {
        return this.builder;
    }

    public final void setBuilder(ShapeBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "<set-?>");
        this.builder = builder;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // These settings are what the ordinal 1 branch strokes with. The ordinal 0 branch resets
        // every property before each of its layers.
        Paint strokePaint = this.strokePaint;
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(this.builder.strokeWidth);
        strokePaint.setColor(this.builder.color);
        strokePaint.setPathEffect(getDashPathEffect());
        Paint fillPaint = this.fillPaint;
        switch (this.builder.shapeType.ordinal()) {
        case 0: {
            // Any exception from drawing the transparent circle is swallowed, and the arcs are
            // still drawn.
            try {
                fillPaint.setColor(Color.TRANSPARENT);
                canvas.drawCircle(getCircleRectF().centerX(), getCircleRectF().centerY(),
                        getCircleRectF().width() / 2.0f, fillPaint);
            } catch (Exception e) {
                // ignored
            }
            ShapeBuilder shapeBuilder = this.builder;
            int direction = shapeBuilder.reversed ? -1 : 1;
            // This turns the fraction of maxProgress into degrees, negative when reversed so the arc
            // runs counterclockwise. Example: progress 30 and maxProgress 120 give 90, or -90 when
            // reversed.
            float sweepAngle = shapeBuilder.progress * 360.0f / shapeBuilder.maxProgress * direction;
            canvas.save();
            // Full background ring
            strokePaint.setStyle(Paint.Style.STROKE);
            // The shadow is cleared because the paint is reused across frames. Without this, the
            // glow set for the progress arc would carry into the next frame's background ring.
            strokePaint.setStrokeWidth(this.builder.strokeWidth * 1.2f);
            strokePaint.setPathEffect(null);
            strokePaint.setColor(Color.parseColor("#C4D0DC"));
            strokePaint.clearShadowLayer();
            // A sweep of 360 from 0 draws the whole circle, whatever the progress.
            canvas.drawArc(getCircleRectF(), 0.0f, 360.0f, false, strokePaint);
            // Dashed track
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(this.builder.strokeWidth);
            strokePaint.setColor(Color.parseColor("#D2DCE7"));
            strokePaint.setPathEffect(getDashPathEffect());
            strokePaint.clearShadowLayer();
            canvas.drawArc(getCircleRectF(), 0.0f, 360.0f, false, strokePaint);
            // Progress arc
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(this.builder.strokeWidth);
            strokePaint.setColor(this.builder.color);
            strokePaint.setPathEffect(getDashPathEffect());
            // Glow with a blur radius of 20 and no offset, in the progress color. It stays on for
            // the head marker below.
            strokePaint.setShadowLayer(20.0f, 0.0f, 0.0f, this.builder.color);
            // Angles follow the canvas convention: 0 degrees is 3 o'clock and positive sweeps run
            // clockwise.
            canvas.drawArc(getCircleRectF(), this.builder.startAngle, sweepAngle, false, strokePaint);
            // Head marker at the end of the progress arc
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(this.builder.strokeWidth * 2);
            strokePaint.setColor(this.builder.color);
            strokePaint.setPathEffect(getDashPathEffect());
            // The marker is a 1-degree arc at twice the stroke width, placed where the progress
            // arc ends. Example: startAngle -90 and sweepAngle 90 put it at 0 to 1 degrees, at 3
            // o'clock.
            canvas.drawArc(getCircleRectF(), this.builder.startAngle + sweepAngle, 1.0f, false, strokePaint);
            canvas.restore();
            break;
        }
        case 1: {
            if (DebugFlags.enabled) {
                Log.d("PSVDemoView", "drawRectangle");
            }
            try {
                fillPaint.setColor(Color.TRANSPARENT);
                // This is the same inset rectangle that getRectanglePath and the clip path use.
                RectF rectF = new RectF(
                        this.bounds.left + this.builder.strokeWidth,
                        this.bounds.top + this.builder.strokeWidth,
                        this.bounds.right - this.builder.strokeWidth,
                        this.bounds.bottom - this.builder.strokeWidth
                );
                float radius = this.builder.cornerRadius;
                canvas.drawRoundRect(rectF, radius, radius, fillPaint);
            } catch (Exception e) {
                // The failure is only printed, and the progress outline is still drawn.
                e.printStackTrace();
            }
            ShapeBuilder shapeBuilder = this.builder;
            // Example: progress 30 and maxProgress 120 give 0.25 of the outline.
            float progress = shapeBuilder.progress / shapeBuilder.maxProgress;
            Path rectanglePath = getRectanglePath();
            if (DebugFlags.enabled) {
                String msg = "drawRectangle -> " + progress;
                Log.d("PSVDemoView", msg);
            }

            // The outline is made of several open contours, and PathMeasure measures only one
            // contour at a time. The first pass records each contour's length and sums them.
            PathMeasure pathMeasure = new PathMeasure();
            ArrayList<Float> lengthList = new ArrayList<>();
            pathMeasure.setPath(rectanglePath, false);
            float totalLength = pathMeasure.getLength();
            lengthList.add(totalLength);
            while (pathMeasure.nextContour()) {
                float length = pathMeasure.getLength();
                lengthList.add(length);
                totalLength += length;
            }
            Path progressPath = new Path();
            float currentProgress = totalLength * progress;
            // Setting the path again rewinds to the first contour, so this pass walks the contours
            // in the same order as lengthList.
            pathMeasure.setPath(rectanglePath, false);
            float cumulativeLength = 0f;
            // Collect contour segments until the progress length is reached
            for (Number number : lengthList) {
                float contourLength = number.floatValue();
                float length2 = cumulativeLength + contourLength;
                // The comparison is strict, so at progress 1.0 every contour is appended whole and
                // the loop ends without cutting.
                if (length2 > currentProgress) {
                    // startWithMoveTo true keeps each appended piece as its own contour, matching
                    // the separate pieces of the outline.
                    pathMeasure.getSegment(0.0f, currentProgress - cumulativeLength, progressPath, true);
                    break;
                }
                pathMeasure.getSegment(0.0f, contourLength, progressPath, true);
                pathMeasure.nextContour();
                cumulativeLength = length2;
            }
            // The glow blur is 3.2 times the stroke width, in the color_type_1 resource color. The
            // dash effect and builder color from the start of onDraw still apply.
            strokePaint.setShadowLayer(this.builder.strokeWidth * 3.2f, 0.0f, 0.0f, ViewUtils.getColor(R.color.color_type_1));
            // rectanglePath is a run of open pieces, so the clip is the closed rounded rectangle
            // they trace.
            Path clipPath = new Path();
            clipPath.addRoundRect(this.bounds.left + this.builder.strokeWidth, this.bounds.top + this.builder.strokeWidth,
                    this.bounds.right - this.builder.strokeWidth, this.bounds.bottom - this.builder.strokeWidth,
                    this.builder.cornerRadius, this.builder.cornerRadius, Path.Direction.CW);
            // clipOutPath is only available from API 26, so older devices use clipPath with a
            // DIFFERENCE op instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                canvas.clipOutPath(clipPath);
            } else {
                // DIFFERENCE drops everything inside clipPath, so only the outer half of the
                // stroke and the outward glow show.
                canvas.clipPath(clipPath, Region.Op.DIFFERENCE);
            }
            // The stroke is centred on the outline, so the clip leaves only its outer half and the
            // glow outside the rectangle.
            canvas.drawPath(progressPath, strokePaint);
            break;
        }
        }
    }

    /**
     * The circle is centred in bounds with radius equal to half the shorter side minus
     * strokeWidth. Example: bounds 300×200 and strokeWidth 10 give radius 90. The 1.2× ring then
     * reaches 96 from the centre, and the 2× head marker reaches exactly 100, the edge of bounds.
     * A new RectF is built on each call.
     */
    private final RectF getCircleRectF() {
        RectF bounds = this.bounds;
        float radius = (Math.min(bounds.width(), bounds.height()) / 2.0f) - this.builder.strokeWidth;
        float centerX = bounds.centerX();
        float centerY = bounds.centerY();
        return new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        RectF bounds = this.bounds;
        // Padding is excluded so both shapes stay inside the padded area. These are local
        // coordinates (right - left), as the canvas is.
        bounds.set((float) getPaddingLeft(), (float) getPaddingTop(),
                (float) (right - left) - getPaddingRight(), (float) (bottom - top) - getPaddingBottom());
        if (DebugFlags.enabled) {
            String msg = "progressRectF -> " + bounds;
            Log.d("PSVDemoView", msg);
        }
    }

    /**
     * The outline starts at the middle of the left edge and runs down, along the bottom, up the
     * right and back along the top, which is counterclockwise on screen. Progress therefore grows
     * from mid-left downwards. The moveTo calls and each arcTo with forceMoveTo true split the
     * outline into separate open contours.
     */
    private final Path getRectanglePath() {
        RectF rect = new RectF(
                this.bounds.left + this.builder.strokeWidth,
                this.bounds.top + this.builder.strokeWidth,
                this.bounds.right - this.builder.strokeWidth,
                this.bounds.bottom - this.builder.strokeWidth
        );
        Path path = new Path();
        path.moveTo(rect.left, (rect.bottom + rect.top) / 2);
        // Left edge down to the bottom-left corner
        path.lineTo(rect.left, rect.bottom - this.builder.cornerRadius);
        float bottomLeftDiameter = this.builder.cornerRadius * 2;
        // The corner's oval is twice the radius across. A start of 180 with a sweep of -90 runs
        // from the left point (left, bottom - r) to the bottom point (left + r, bottom).
        path.arcTo(rect.left, rect.bottom - bottomLeftDiameter, bottomLeftDiameter + rect.left, rect.bottom,
                180.0f, -90.0f, true);
        // Bottom edge
        path.moveTo(rect.left + this.builder.cornerRadius, rect.bottom);
        path.lineTo(rect.right - this.builder.cornerRadius, rect.bottom);
        float bottomRightDiameter = this.builder.cornerRadius * 2;
        path.arcTo(rect.right - bottomRightDiameter, rect.bottom - bottomRightDiameter, rect.right, rect.bottom,
                90.0f, -90.0f, true);
        // Right edge
        path.lineTo(rect.right, rect.top + this.builder.cornerRadius);
        float topRightDiameter = this.builder.cornerRadius * 2;
        path.arcTo(rect.right - topRightDiameter, rect.top, rect.right, topRightDiameter + rect.top,
                0.0f, -90.0f, true);
        // Top edge
        path.lineTo(rect.left + this.builder.cornerRadius, rect.top);
        float topLeftDiameter = this.builder.cornerRadius * 2;
        path.arcTo(rect.left, rect.top, topLeftDiameter + rect.left, topLeftDiameter + rect.top,
                270.0f, -90.0f, true);
        path.lineTo(rect.left, (rect.bottom + rect.top) / 2);
        return path;
    }
}
