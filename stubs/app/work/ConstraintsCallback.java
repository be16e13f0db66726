// Stand-in for WorkManager's WorkConstraintsCallback (work-runtime is not served); the library
// copy app/work/WorkConstraintsTracker only stores it.
package app.work;

/**
 * Declares no methods, unlike WorkManager's callback.
 */
public interface ConstraintsCallback {
}
