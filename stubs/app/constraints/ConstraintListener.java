// Stand-in for WorkManager's ConstraintController.OnConstraintUpdatedCallback (work-runtime is not
// served). The library copy app/work/WorkConstraintsTracker implements it with no methods.
package app.constraints;

public interface ConstraintListener {
}
