// Stand-in for WorkManager's battery, storage and network constraint controllers that the library
// copy app/work/WorkConstraintsTracker builds by kind (work-runtime is not served).
package app.constraints;

import android.content.Context;

import app.executor.TaskExecutor;
import app.trackers.ConstraintScheduler;

public final class ConstraintTrackerAdapter extends ConstraintController {
    public ConstraintTrackerAdapter(Context context, TaskExecutor taskExecutor, int kind) {
        // Ignores its arguments, kind included, while WorkManager's controllers use shared
        // trackers from Trackers.
        super(new ConstraintScheduler());
    }
}
