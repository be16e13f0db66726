// Stand-in for Facebook SDK internals (facebook-core, not served by the registries), under the R8
// name InitTask's decompiled SDK jobs (kinds 1-16) use: FetchedAppSettingsManager. With no server
// there are no settings (h gives null).
package l4;

public final class w_2 {
    private w_2() {
    }

    /** queryAppSettings. */
    public static u h(String applicationId, boolean forceRequery) {
        // Always null; the SDK fetches or caches settings.
        return null;
    }
}
