package app.timer.adapter;

/**
 * Marks the outer category adapter handed to each CategoryViewHolder; it declares nothing.
 */
public interface OuterAdapter {
}
