// Stand-in for Facebook SDK internals (facebook-core, not served by the registries), under the R8
// name InitTask's decompiled SDK jobs (kinds 1-16) use: IntegrityManager (c = enabled, d =
// isSampleEnabled).
package e4;

public final class b_2 {
    public static boolean c;
    public static boolean d;

    private b_2() {
    }
}
