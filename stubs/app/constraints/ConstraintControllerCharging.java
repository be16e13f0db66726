// Stand-in for WorkManager's BatteryChargingController (work-runtime is not served), built by the
// library copy app/work/WorkConstraintsTracker.
package app.constraints;

import android.content.Context;

import app.executor.TaskExecutor;
import app.trackers.ConstraintScheduler;

public final class ConstraintControllerCharging extends ConstraintController {
    public ConstraintControllerCharging(Context context, TaskExecutor taskExecutor) {
        // Ignores both arguments, while WorkManager's controller uses the shared battery-charging
        // tracker from Trackers.
        super(new ConstraintScheduler());
    }
}
