// Stand-in for Facebook SDK internals (facebook-core, not served by the registries), under the R8
// name InitTask's decompiled SDK jobs (kinds 1-16) use: FeatureManager. No feature is enabled.
package l4;

public final class r_2 {
    private r_2() {
    }

    /** isEnabled. */
    public static boolean c(p_2 feature) {
        // Always false; the SDK consults its gate keepers.
        return false;
    }
}
