/*
 * Holds chart settings: a maximum fixed at 100, a mutable list of items, the ring width and its
 * ratio, a step, and a debug-drawing switch. The constructor sets only the maximum and the empty
 * list. Equality, hash and text form use maxValue alone.
 */
package app.timer.widget;

public final class ChartBuilder {
    public final float maxValue;
    public final java.util.ArrayList items;
    public float ringWidth;
    public float ringWidthRatio;
    public float step;
    public boolean debugDrawing;

    public ChartBuilder() {
        this.maxValue = 100f;
        this.items = new java.util.ArrayList();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChartBuilder)) {
            return false;
        }
        ChartBuilder other = (ChartBuilder) o;
        return Float.compare(this.maxValue, other.maxValue) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.maxValue);
    }

    @Override
    public String toString() {
        return "Builder(max=" + this.maxValue + ")";
    }
}
