// Stand-in for androidx.tracing.Trace.isEnabled under the name the library copy
// startup/StartupInitializer calls; hands on to the served Trace.
package tracing;

import androidx.tracing.Trace;

public final class CursorUtils {
    private CursorUtils() {
    }

    public static boolean isTraceEnabled() {
        return Trace.isEnabled();
    }
}
