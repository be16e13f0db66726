// Stand-in for Facebook SDK internals (facebook-core, not served by the registries), under the R8
// name InitTask's decompiled SDK jobs (kinds 1-16) use: ActivityLifecycleTracker (f =
// currentSession).
package f4;

public final class c_2 {
    public static volatile m_2 f;

    private c_2() {
    }
}
