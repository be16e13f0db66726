// Stand-in for an unidentified library value merged into MultiActionHandler (its toSpec half);
// nothing in the app reaches it.
package app.timer.dialog;

public final class DialogSpec {
    public final int mode;
    public final DialogStyle style;

    public DialogSpec(int mode, DialogStyle style) {
        this.mode = mode;
        this.style = style;
    }
}
