// Stand-in for datatransport's JobInfoScheduler (not served), built by the library factory merged
// into qualenex/TimerDataSource; it holds what it is built with and schedules nothing itself.
package transport;

import android.content.Context;

import eventstore.EventStore;

/**
 * Has no schedule method, unlike datatransport's JobInfoScheduler, which sets up JobScheduler
 * jobs.
 */
public final class TransportScheduler {
    public final Context context;
    public final EventStore eventStore;
    public final SchedulerConfig config;

    public TransportScheduler(Context context, EventStore eventStore, SchedulerConfig config) {
        this.context = context;
        this.eventStore = eventStore;
        this.config = config;
    }
}
