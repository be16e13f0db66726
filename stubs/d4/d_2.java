// Stand-in for Facebook SDK internals (facebook-core, not served by the registries), under the R8
// name InitTask's decompiled SDK jobs (kinds 1-16) use: an in-app-purchase logging singleton
// (a.f()). It has nothing to log.
package d4;

public final class d_2 {
    public static final d_2 a = new d_2();

    private d_2() {
    }

    public void f() {
    }
}
