// Stand-in for play-services Tasks' Task: the library is not served by the registries.
// Tasks.forResult gives completed tasks; listeners run on the main thread.
// continueWith/continueWithTask (for the Crashlytics worker half of qualenex/TimerDataSource) run
// their continuation on the given executor and answer through a TaskCompletionSource task.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public abstract class Task<TResult> {
    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);

    // Once this task is complete, runs the continuation on the executor; the returned task
    // completes with what it gives, or with what it throws.
    public <R> Task<R> continueWith(final Executor executor, final Continuation<TResult, R> continuation) {
        final TaskCompletionSource<R> next = new TaskCompletionSource<>();
        addOnCompleteListener(new OnCompleteListener<TResult>() {
            @Override
            public void onComplete(final Task<TResult> task) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            next.setResult(continuation.then(task));
                        } catch (Exception e) {
                            // Set as thrown, so an exception from a failed task's getResult stays
                            // wrapped; the library sets that wrapper's cause instead.
                            next.setException(e);
                        }
                    }
                });
            }
        });
        return next.getTask();
    }

    // As continueWith, but the returned task completes only when the task the continuation gives
    // completes, with its result.
    public <R> Task<R> continueWithTask(final Executor executor, final Continuation<TResult, Task<R>> continuation) {
        final TaskCompletionSource<R> next = new TaskCompletionSource<>();
        addOnCompleteListener(new OnCompleteListener<TResult>() {
            @Override
            public void onComplete(final Task<TResult> task) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            continuation.then(task).addOnCompleteListener(new OnCompleteListener<R>() {
                                @Override
                                public void onComplete(Task<R> done) {
                                    try {
                                        // A failed inner task gives its wrapped exception, not the
                                        // inner task's own exception as in the library.
                                        next.setResult(done.getResult());
                                    } catch (RuntimeException e) {
                                        next.setException(e);
                                    }
                                }
                            });
                        } catch (Exception e) {
                            next.setException(e);
                        }
                    }
                });
            }
        });
        return next.getTask();
    }
}
