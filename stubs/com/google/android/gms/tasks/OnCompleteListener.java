// Stand-in for play-services Tasks' OnCompleteListener: the library is not served by the
// registries.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
