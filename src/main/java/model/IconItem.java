/*
 * key and iconName are fixed at construction; selected starts false and is the only state the
 * picker changes.
 */
package model;

/**
 * One icon of the timer icon picker: its key ("1" to "15"), its drawable name (what TimerType
 * keeps as iconName) and whether it is the chosen one.
 */
public final class IconItem {
    public final String key;
    public final String iconName;
    public boolean selected;

    public IconItem(String key, String iconName) {
        this.key = key;
        this.iconName = iconName;
    }
}
