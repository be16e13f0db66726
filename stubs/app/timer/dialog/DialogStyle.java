// Stand-in for an unidentified library value merged into MultiActionHandler (its toSpec/createDefault
// half); nothing in the app reaches it.
package app.timer.dialog;

public enum DialogStyle {
    DEFAULT
}
