// Stand-in for Crashlytics' CrashlyticsBackgroundWorker start task (not served), merged by R8 into
// a Runnable: on the worker's executor it marks that thread as the worker thread (cache holds the
// ThreadLocal flag of qualenex/TimerDataSource's Executor constructor).
package runnables;

import qualenex.TimerDataSource;

public final class TaskRunnable implements Runnable {
    public final TimerDataSource worker;

    public TaskRunnable(TimerDataSource worker, int kind) {
        this.worker = worker;
    }

    @Override
    public void run() {
        ((ThreadLocal) worker.cache).set(Boolean.TRUE);
    }
}
