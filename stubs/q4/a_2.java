// Stand-in for Facebook SDK internals (facebook-core, not served by the registries), under the R8
// name InitTask's decompiled SDK jobs (kinds 1-16) use: CrashShieldHandler. Nothing is marked as
// crashing, and handed throwables are dropped.
package q4;

/**
 * Marks nothing; the SDK blocks objects whose calls threw.
 */
public final class a_2 {
    private a_2() {
    }

    /** isObjectCrashing. */
    public static boolean b(Object o) {
        return false;
    }

    /** handleThrowable. */
    public static void a(Object o, Throwable e) {
    }
}
