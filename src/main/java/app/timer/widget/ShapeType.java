/*
 * A choice of two values; code that switches on it must handle both CIRCLE and RECTANGLE.
 */
package app.timer.widget;

/**
 * The outline PSVDemoView draws: a ring (CIRCLE) or a rounded rectangle.
 */
public enum ShapeType {
    CIRCLE,
    RECTANGLE
}
