// Stand-in for androidx.core's Preconditions.checkArgument under the name the emoji2 half of
// qualenex/TimerDataSource calls; hands on to the served Preconditions.
package checks;

import androidx.core.util.Preconditions;

public final class Checks {
    private Checks() {
    }

    public static void require(boolean expression, String message) {
        Preconditions.checkArgument(expression, message);
    }
}
