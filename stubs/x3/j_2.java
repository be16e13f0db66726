// Stand-in for Facebook SDK internals (facebook-core, not served by the registries), under the R8
// name InitTask's decompiled SDK jobs (kinds 1-16) use: AppEventQueue. The event collection stays
// empty, so a flush has nothing to send.
package x3;

import java.util.concurrent.ScheduledFuture;

/**
 * Its d sends nothing; the SDK flushes queued events.
 */
public final class j_2 {
    /** appEventCollection. */
    public static volatile z6.d_2 a = new z6.d_2(17);
    /** scheduledFuture. */
    public static ScheduledFuture<?> c;

    private j_2() {
    }

    /** flushAndWait. */
    public static void d(q_2 reason) {
    }
}
