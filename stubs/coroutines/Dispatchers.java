// Stand-in for kotlinx.coroutines.Dispatchers under the invented name coroutines.Dispatchers:
// DEFAULT = Dispatchers.Default, the DefaultScheduler.
package coroutines;

import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class Dispatchers {
    public static final DefaultScheduler DEFAULT = DefaultScheduler.INSTANCE;

    private Dispatchers() {
    }
}
