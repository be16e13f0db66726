// Stand-in for R8's marker of code it proved unreachable (errors.Unreachable.fail): reaching it
// is an error.
package errors;

public final class Unreachable {
    private Unreachable() {
    }

    public static void fail(Object value) {
        throw new IllegalStateException("unreachable code reached with " + value);
    }
}
