/*
 * Describes one arc of a pie chart. The value and colour are fixed at creation. Focus, draw
 * percentage, and start and sweep angles are mutable drawing state. Equality and hash cover all
 * six fields.
 */
package app.timer.widget;

public final class PieArcBean {
    public final long value;
    public final int color;
    public boolean focused;
    public float drawPct;
    public float startAngle;
    public float sweepAngle;

    /**
     * The arc starts unfocused and undrawn: draw percentage, start angle and sweep angle are all
     * 0.
     */
    public PieArcBean( long value, int color) {
        this.value = value;
        this.color = color;
        this.focused = false;
        this.drawPct = 0f;
        this.startAngle = 0f;
        this.sweepAngle = 0f;
    }

    /**
     * Floats are compared with Float.compare, so NaN equals NaN, and 0.0 and -0.0 differ. This
     * matches how Float.hashCode treats them, which keeps hashCode consistent with equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PieArcBean)) {
            return false;
        }
        PieArcBean other = (PieArcBean) o;
        if (this.value != other.value) {
            return false;
        }
        if (this.color != other.color) {
            return false;
        }
        if (this.focused != other.focused) {
            return false;
        }
        if (Float.compare(this.drawPct, other.drawPct) != 0) {
            return false;
        }
        if (Float.compare(this.startAngle, other.startAngle) != 0) {
            return false;
        }
        return Float.compare(this.sweepAngle, other.sweepAngle) == 0;
    }

    @Override
    public int hashCode() {
        // Folds each field in with a multiply by 31, in the same order as equals. Because the
        // mutable angles and focus take part, changing them changes the hash. A bean kept in a
        // hash-based collection must not be changed while it is there.
        int result = Long.hashCode(this.value) * 31;
        result = (Integer.hashCode(this.color) + result) * 31;
        result = (result + (this.focused ? 1 : 0)) * 31;
        result = (Float.hashCode(this.drawPct) + result) * 31;
        result = (Float.hashCode(this.startAngle) + result) * 31;
        return Float.hashCode(this.sweepAngle) + result;
    }

    @Override
    public String toString() {
        return "PieArcBean(value=" + this.value + ", color=" + this.color + ", focused=" + this.focused
                + ", drawPct=" + this.drawPct + ", startAngle=" + this.startAngle
                + ", sweepAngle=" + this.sweepAngle + ")";
    }
}
