// Stand-in for WorkManager's ConstraintTracker (work-runtime is not served), as the library copy
// app/work/WorkConstraintsTracker uses it: a lock, the controllers listening, stopTracking. It
// registers nothing with the system, so stopping has nothing to undo.
package app.trackers;

import java.util.LinkedHashSet;

public class ConstraintScheduler {
    public final Object lock = new Object();
    public final LinkedHashSet<Object> listeners = new LinkedHashSet<>();

    public void stopTracking() {
    }
}
