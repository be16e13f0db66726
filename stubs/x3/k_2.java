// Stand-in for Facebook SDK internals (facebook-core, not served by the registries), under the R8
// name InitTask's decompiled SDK jobs (kinds 1-16) use: AppEventStore. There are no events to
// persist.
package x3;

/**
 * Its l writes nothing; the SDK saves events to disk.
 */
public final class k_2 {
    private k_2() {
    }

    /** persistEvents. */
    public static void l(z6.d_2 eventsToPersist) {
    }
}
