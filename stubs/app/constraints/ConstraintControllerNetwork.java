// Stand-in for WorkManager's NetworkConnectedController (work-runtime is not served), built by the
// library copy app/work/WorkConstraintsTracker.
package app.constraints;

import android.content.Context;

import app.executor.TaskExecutor;
import app.trackers.ConstraintScheduler;

public final class ConstraintControllerNetwork extends ConstraintController {
    public ConstraintControllerNetwork(Context context, TaskExecutor taskExecutor) {
        // Ignores both arguments, while WorkManager's controller uses the shared network-state
        // tracker from Trackers.
        super(new ConstraintScheduler());
    }
}
