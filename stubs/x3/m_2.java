// Stand-in for Facebook SDK internals (facebook-core, not served by the registries), under the R8
// name InitTask's decompiled SDK jobs (kinds 1-16) use: AppEventsLogger; b is its companion, n()
// its flush behaviour (AUTO).
package x3;

public final class m_2 {
    public static final m_2 b = new m_2();

    private m_2() {
    }

    /** getFlushBehavior. */
    public l_2 n() {
        // Fixed AUTO; the SDK returns the set behaviour.
        return l_2.AUTO;
    }
}
