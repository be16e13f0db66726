/*
 * Coalesces state changes for a bottom or side sheet. scheduleUpdate records the newest state and
 * posts the runnable onto the sheet view's animation queue only when no post is already pending.
 * The constructor decides kind, behavior and the runnable; the Application constructor instead
 * stores the application context and an empty list.
 */
package bottomsheet;

import android.app.Application;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.ArrayList;
import java.util.WeakHashMap;

import n0.u0_2;

import app.provider.AlarmStopRunnable;

import runnables.TrackerRunnable;

public final class DeferredUpdater {
    public final Object behavior;
    public final Object runnable;
    public int state;
    /**
     * Set when the runnable is posted; while it is true, scheduleUpdate only overwrites state.
     */
    public boolean scheduled = false;

    /**
     * 0 selects the bottom-sheet branch and 1 the side-sheet branch; the Application constructor
     * leaves it at 2.
     */
    public int kind = 2;

    // Stores the state and posts the runnable on the sheet view's next animation frame, once.
    public final void scheduleUpdate(int newState) {
        switch (this.kind) {
            case 0:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.behavior;
                // If the view reference U is missing or cleared, the call does nothing, not even
                // recording the state.
                if (bottomSheetBehavior.U != null && bottomSheetBehavior.U.get() != null) {
                    this.state = newState;
                    // Example: calls with 4 and then 3 before the frame runs post once and leave
                    // state at 3.
                    if (!this.scheduled) {
                        WeakHashMap viewMap = u0_2.a;
                        ((View) bottomSheetBehavior.U.get()).postOnAnimation((Runnable) this.runnable);
                        this.scheduled = true;
                        return;
                    }
                    return;
                }
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.behavior;
                if (sideSheetBehavior.p != null && sideSheetBehavior.p.get() != null) {
                    this.state = newState;
                    if (!this.scheduled) {
                        WeakHashMap viewMap = u0_2.a;
                        ((View) sideSheetBehavior.p.get()).postOnAnimation((Runnable) this.runnable);
                        this.scheduled = true;
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public DeferredUpdater(SideSheetBehavior sideSheetBehavior) {
        this.kind = 1;
        this.behavior = sideSheetBehavior;
        this.runnable = new AlarmStopRunnable(this, 26);
    }

    public DeferredUpdater(BottomSheetBehavior bottomSheetBehavior) {
        this.kind = 0;
        this.behavior = bottomSheetBehavior;
        this.runnable = new TrackerRunnable(this, 13);
    }

    public DeferredUpdater(BottomSheetBehavior bottomSheetBehavior, int marker) {
        // marker is ignored; this behaves exactly like the one-argument constructor.
        this(bottomSheetBehavior);
    }

    public DeferredUpdater(Application application) {
        this.runnable = new ArrayList();
        this.state = 0;
        this.behavior = application.getApplicationContext();
    }
}
