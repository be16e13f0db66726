/*
 * color is fixed at construction; selected starts false and is the only state the picker changes.
 */
package model;

/**
 * One colour of the timer colour picker: the colour as a hex string (what TimerType keeps as
 * primaryColor) and whether it is the chosen one.
 */
public final class ColorItem {
    public final String color;
    public boolean selected;

    public ColorItem(String color) {
        this.color = color;
    }
}
