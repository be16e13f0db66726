/*
 * Holds the settings for drawing a shape: type, stroke width, colour, progress against a maximum
 * of 100, start angle, corner radius, fill, and direction. Defaults are a filled white rectangle
 * with a stroke of 10 and a corner radius of 50. Progress, start angle and reversed stay at their
 * zero values.
 */
package app.timer.widget;

import android.graphics.Color;

public final class ShapeBuilder {
    public ShapeType shapeType;
    public float strokeWidth;
    public int color;
    public float progress;
    public float startAngle;
    public final float maxProgress;
    public final float cornerRadius;
    public boolean filled;
    /** Draws the arc counter-clockwise when set. */
    public boolean reversed;

    public ShapeBuilder() {
        this.shapeType = ShapeType.RECTANGLE;
        this.strokeWidth = 10f;
        this.color = Color.WHITE;
        this.maxProgress = 100f;
        this.cornerRadius = 50f;
        this.filled = true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShapeBuilder)) {
            return false;
        }
        ShapeBuilder other = (ShapeBuilder) o;
        // Only shapeType counts toward equality and hash.
        return this.shapeType == other.shapeType;
    }

    @Override
    public int hashCode() {
        // shapeType is public and mutable, so it must not be set to null, or this throws.
        return this.shapeType.hashCode();
    }

    @Override
    public String toString() {
        return "Builder(shapeType=" + this.shapeType + ")";
    }
}
