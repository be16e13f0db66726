/*
 * Holds the edit fragment that the duration dialog reports back to.
 */
package app.timer.ui;

public final class EditorCallback {
    public final TimerEditFragment owner;

    public EditorCallback(TimerEditFragment owner) {
        this.owner = owner;
    }
}
