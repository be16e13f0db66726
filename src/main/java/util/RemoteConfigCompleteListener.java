/*
 * Runs after a remote config fetch ends, whether it succeeded or failed; it logs the outcome in
 * debuggable builds and then always invokes the ad-config step.
 */
package util;

import android.util.Log;

import app.provider.ComponentFactory;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import debug.DebugFlags;

/**
 * Completion of the home screen's remote config fetch: runs the remote ad-config step
 * (ComponentFactory.KIND_21), which stores the "blue_ray" ad config when the remote config has one.
 */
public final class RemoteConfigCompleteListener implements OnCompleteListener<Boolean> {
    @Override
    public final void onComplete(Task<Boolean> task) {
        if (DebugFlags.debuggable) {
            // getResult is read only on success, because a failed task throws from it.
            Log.d("AdConfigHelper", "fetchAndActivate: " + task.isSuccessful() + " / " + (task.isSuccessful() ? task.getResult() : null));
        }
        // Invoked even when the fetch failed, so the step always runs after the fetch ends.
        ComponentFactory.KIND_21.invoke();
    }
}
