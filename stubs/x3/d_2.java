// Stand-in for Facebook SDK internals (facebook-core, not served by the registries), under the R8
// name InitTask's decompiled SDK jobs (kinds 1-16) use: an app-events job (a()). It has nothing to
// do.
package x3;

public final class d_2 {
    private d_2() {
    }

    public static void a() {
    }
}
