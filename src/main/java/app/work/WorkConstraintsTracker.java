/*
 * Decides whether tracked work may run by consulting seven constraint controllers under one lock.
 * replaceAll gives the controllers a new set of work specs and registers this tracker as their
 * callback. isWorkConstrained checks a work id against each controller's current value, and reset
 * clears the ids and unregisters each controller from its tracker.
 */
package app.work;

import android.content.Context;

import androidx.work.Logger;

import java.util.ArrayList;
import java.util.Collection;

import app.constraints.ConstraintController;
import app.constraints.ConstraintControllerCharging;
import app.constraints.ConstraintControllerNetwork;
import app.constraints.ConstraintListener;
import app.constraints.ConstraintTrackerAdapter;
import app.executor.TaskExecutor;
import app.trackers.ConstraintScheduler;

/**
 * Tracks the constraints that need to be met for work to run.
 */
public final class WorkConstraintsTracker implements ConstraintListener {
    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");

    public final ConstraintsCallback mCallback;
    public final ConstraintController[] mConstraintControllers;
    public final Object mLock;

    public WorkConstraintsTracker(Context context,
                                  TaskExecutor taskExecutor,
                                  ConstraintsCallback callback) {
        Context appContext = context.getApplicationContext();
        mCallback = callback;
        // Five adapters differ only by their integer argument, while charging and network have
        // their own controller classes. This array order is the order every loop below follows.
        mConstraintControllers =
                new ConstraintController[]{
                        new ConstraintTrackerAdapter(appContext, taskExecutor, 0),
                        new ConstraintTrackerAdapter(appContext, taskExecutor, 1),
                        new ConstraintTrackerAdapter(appContext, taskExecutor, 4),
                        new ConstraintTrackerAdapter(appContext, taskExecutor, 2),
                        new ConstraintTrackerAdapter(appContext, taskExecutor, 3),
                        new ConstraintControllerCharging(appContext, taskExecutor),
                        new ConstraintControllerNetwork(appContext, taskExecutor)
                };
        mLock = new Object();
    }

    /**
     * Returns whether all constraints of the given work are currently met.
     *
     * @param workSpecId The workSpecId to test.
     */
    public boolean isWorkConstrained(String workSpecId) {
        synchronized (mLock) {
            for (ConstraintController controller : mConstraintControllers) {
                Object currentValue = controller.currentValue;
                // A controller with no value yet never blocks; a controller blocks only if its
                // value is constrained and it tracks this id. The first blocking controller is
                // logged and ends the check with false, so true means none blocks.
                if (currentValue != null && controller.isConstrained(currentValue)
                        && controller.matchingWorkSpecIds.contains(workSpecId)) {
                    Logger.get().debug(TAG,
                            String.format("Work %s constrained by %s",
                                    workSpecId,
                                    controller.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Replace {@code workSpecs} to listen for constraint updates.  If a previous set of work specs
     * was being tracked, the old state is purged.
     *
     * @param workSpecs The work specs to track
     */
    public void replaceAll(Collection workSpecs) {
        synchronized (mLock) {
            // Callbacks are detached first, so replace runs while no controller reports to this
            // tracker.
            for (ConstraintController controller : mConstraintControllers) {
                if (controller.callback != null) {
                    controller.callback = null;
                    controller.updateCallback(null, controller.currentValue);
                }
            }

            for (ConstraintController controller : mConstraintControllers) {
                controller.replace(workSpecs);
            }

            // Re-attaching passes each controller's current value to updateCallback together with
            // this tracker.
            for (ConstraintController controller : mConstraintControllers) {
                if (controller.callback != this) {
                    controller.callback = this;
                    controller.updateCallback(this, controller.currentValue);
                }
            }
        }
    }

    /**
     * Clears the tracked work specs and stops each tracker that has no more listeners.
     */
    public void reset() {
        synchronized (mLock) {
            for (ConstraintController controller : mConstraintControllers) {
                ArrayList matchingWorkSpecIds = controller.matchingWorkSpecIds;
                // Controllers with no ids are skipped, leaving their tracker registrations
                // untouched.
                if (!matchingWorkSpecIds.isEmpty()) {
                    matchingWorkSpecIds.clear();
                    ConstraintScheduler constraintTracker = controller.tracker;
                    // The tracker's lock is taken while mLock is held, so the lock order here is
                    // mLock first.
                    synchronized (constraintTracker.lock) {
                        // Tracking stops only when this controller was registered and was the last
                        // listener; any other listener keeps the tracker running.
                        if (constraintTracker.listeners.remove(controller) && constraintTracker.listeners.isEmpty()) {
                            constraintTracker.stopTracking();
                        }
                    }
                }
            }
        }
    }
}
