/*
 * Drag handling for a BottomSheetBehavior. It keeps the sheet from moving sideways, passes
 * vertical positions to the behavior and, on release, chooses a settle state from velocity and
 * position. State numbers follow BottomSheetBehavior's constants: 1 dragging, 3 expanded, 4
 * collapsed, 5 hidden, 6 half-expanded.
 */
package bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.billing.l_2;

import java.lang.ref.Reference;

import x3.k_2;

public final class DragCallback extends k_2 {

    public final BottomSheetBehavior behavior;

    public DragCallback(BottomSheetBehavior bottomSheetBehavior) {
        this.behavior = bottomSheetBehavior;
    }

    @Override
    public final int b(View view, int left) {
        // Ignores the proposed left and returns the current one, so horizontal drags never move
        // the view.
        return view.getLeft();
    }

    @Override
    public final int c(View view, int top) {
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        return l_2.e(top, bottomSheetBehavior.x(), f());
    }

    @Override
    public final int f() {
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        return bottomSheetBehavior.I ? bottomSheetBehavior.T : bottomSheetBehavior.G;
    }

    @Override
    public final void h(int state) {
        if (state == 1) {
            BottomSheetBehavior bottomSheetBehavior = this.behavior;
            if (bottomSheetBehavior.K) {
                bottomSheetBehavior.E(1);
            }
        }
    }

    @Override
    public final void i(View view, int left, int top) {
        // Every position change is forwarded to the behavior's u with the new top; left is not
        // used.
        this.behavior.u(top);
    }

    // Picks the state to settle into from the release velocity and the sheet's position.
    @Override
    public final void j(View view, float xVelocity, float yVelocity) {
        int targetState;
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        // A negative yVelocity is an upward fling. With b set it always expands; otherwise a top
        // greater than E settles half-expanded, and anything else expands.
        if (yVelocity < 0.0f) {
            if (bottomSheetBehavior.b) {
                targetState = 3;
            } else {
                int top = view.getTop();
                System.currentTimeMillis();
                if (top > bottomSheetBehavior.E) {
                    targetState = 6;
                } else {
                    targetState = 3;
                }
            }
        } else {
            if (bottomSheetBehavior.I && bottomSheetBehavior.F(view, yVelocity)) {
                if (Math.abs(xVelocity) < Math.abs(yVelocity) && yVelocity > bottomSheetBehavior.d) {
                    targetState = 5;
                } else if (view.getTop() > (bottomSheetBehavior.x() + bottomSheetBehavior.T) / 2) {
                    targetState = 5;
                } else if (!bottomSheetBehavior.b && Math.abs(view.getTop() - bottomSheetBehavior.x()) >= Math.abs(view.getTop() - bottomSheetBehavior.E)) {
                    targetState = 6;
                } else {
                    targetState = 3;
                }
            } else {
                // A downward, mostly vertical fling settles half-expanded only without b and when
                // the top is nearer E than G; otherwise it collapses.
                if (yVelocity != 0.0f && !(Math.abs(xVelocity) > Math.abs(yVelocity))) {
                    int top = view.getTop();
                    if (!bottomSheetBehavior.b && Math.abs(top - bottomSheetBehavior.E) < Math.abs(top - bottomSheetBehavior.G)) {
                        targetState = 6;
                    } else {
                        targetState = 4;
                    }
                } else {
                    int top = view.getTop();
                    if (bottomSheetBehavior.b) {
                        if (Math.abs(top - bottomSheetBehavior.D) < Math.abs(top - bottomSheetBehavior.G)) {
                            targetState = 3;
                        } else {
                            targetState = 4;
                        }
                    } else {
                        int halfOffset = bottomSheetBehavior.E;
                        if (top < halfOffset) {
                            // This compares top itself, its distance from 0, with its distance to
                            // G. Example with G=900: a top of 300 gives 300 < 600, so it expands.
                            if (top < Math.abs(top - bottomSheetBehavior.G)) {
                                targetState = 3;
                            } else {
                                targetState = 6;
                            }
                        } else if (Math.abs(top - halfOffset) < Math.abs(top - bottomSheetBehavior.G)) {
                            targetState = 6;
                        } else {
                            targetState = 4;
                        }
                    }
                }
            }
        }
        bottomSheetBehavior.G(view, true, targetState);
    }

    @Override
    public final boolean n(View view, int pointerId) {
        // A drag may not capture the view while the state is 1 or a0 is set. It also may not in
        // state 3 when pointerId matches Y and the child in V can still scroll up. Otherwise
        // capture succeeds only if U refers to this very view.
        Reference reference;
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        int state = bottomSheetBehavior.L;
        if (state == 1) {
            return false;
        }
        if (bottomSheetBehavior.a0) {
            return false;
        }
        if (state == 3 && bottomSheetBehavior.Y == pointerId && (reference = bottomSheetBehavior.V) != null) {
            View scrollingChild = (View) reference.get();
            if (scrollingChild != null && scrollingChild.canScrollVertically(-1)) {
                return false;
            }
        }
        System.currentTimeMillis();
        Reference reference2 = bottomSheetBehavior.U;
        return reference2 != null && reference2.get() == view;
    }
}
