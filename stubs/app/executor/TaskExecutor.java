// Stand-in for WorkManager's TaskExecutor (work-runtime is not served); the library copy
// app/work/WorkConstraintsTracker only passes it on to its controllers.
package app.executor;

public interface TaskExecutor {
}
