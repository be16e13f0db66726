// Stand-in for Facebook SDK internals (facebook-core, not served by the registries), under the R8
// name InitTask's decompiled SDK jobs (kinds 1-16) use: FetchedAppGateKeepersManager. With no
// server every gate keeper has its default value.
package l4;

public final class s_2 {
    private s_2() {
    }

    /** getGateKeeperForKey. */
    public static boolean b(String name, String applicationId, boolean defaultValue) {
        // Always the default; the SDK returns fetched values first.
        return defaultValue;
    }
}
