// Stand-in for WorkManager's ConstraintController (work-runtime is not served), with the members
// the library copy app/work/WorkConstraintsTracker uses. A controller's value is whether its
// constraint holds (Boolean); replace takes the tracked work ids and (un)registers with the tracker.
package app.constraints;

import java.util.ArrayList;
import java.util.Collection;

import app.trackers.ConstraintScheduler;

public abstract class ConstraintController {
    public final ArrayList matchingWorkSpecIds = new ArrayList();
    public final ConstraintScheduler tracker;
    public Object currentValue;
    public ConstraintListener callback;

    public ConstraintController(ConstraintScheduler tracker) {
        this.tracker = tracker;
    }

    public boolean isConstrained(Object currentValue) {
        return !Boolean.TRUE.equals(currentValue);
    }

    public void replace(Collection workSpecIds) {
        matchingWorkSpecIds.clear();
        // Keeps every id given, while WorkManager keeps only the work specs whose constraints
        // involve this controller.
        matchingWorkSpecIds.addAll(workSpecIds);
        synchronized (tracker.lock) {
            if (matchingWorkSpecIds.isEmpty()) {
                tracker.listeners.remove(this);
            } else {
                tracker.listeners.add(this);
            }
        }
        updateCallback(callback, currentValue);
    }

    // The callback type has no methods in the copy, so there is no one to tell of the value.
    public void updateCallback(ConstraintListener callback, Object currentValue) {
    }
}
