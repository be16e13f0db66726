// Stand-in for the Facebook SDK's CrashShieldHandler (not served), used only by the library copy
// app/billing/BillingServiceConnection: an object whose call once threw is blocked from then on.
package safety;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class FailureGuard {
    private static final Set<Object> crashingObjects = Collections.newSetFromMap(new WeakHashMap<>());

    private FailureGuard() {
    }

    public static boolean isBlocked(Object o) {
        return crashingObjects.contains(o);
    }

    /**
     * Marks o even where the SDK's disabled shield would skip it; e is ignored.
     */
    public static void report(Object o, Throwable e) {
        crashingObjects.add(o);
    }
}
