// Stand-in for an unidentified library value merged into MultiActionHandler (its int constructor);
// nothing in the app reaches it.
package app.timer.model;

public enum ResultCode {
    SUCCESS
}
