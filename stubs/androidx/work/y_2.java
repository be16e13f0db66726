// Stand-in for WorkManager's WorkInfo.State (work-runtime is not served), R8-renamed androidx.work.y_2.
// Used only as a field type by the library copy taskkey/TaskKey (WorkSpec.IdAndState).
package androidx.work;

public enum y_2 {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED
}
