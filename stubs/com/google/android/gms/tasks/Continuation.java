// Stand-in for play-services Tasks' Continuation (the library is not served by the registries):
// what Task.continueWith/continueWithTask run once a task is complete.
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
