// Stand-in for Facebook SDK internals (facebook-core, not served by the registries), under the R8
// name InitTask's decompiled SDK jobs (kinds 1-16) use: SuggestedEventsManager (a() = enable, b =
// enabled, a.b() = initialize). It has nothing to set up.
package j4;

import java.util.concurrent.atomic.AtomicBoolean;

public final class d_2 {
    public static final Companion a = new Companion();
    public static final AtomicBoolean b = new AtomicBoolean(false);

    private d_2() {
    }

    /**
     * Leaves b false, unlike the SDK's enable, which sets it and initialises.
     */
    public static void a() {
    }

    public static final class Companion {
        public void b() {
        }
    }
}
