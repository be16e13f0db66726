/*
 * Holds a home-grid card's root, delete button and timer view. The constructor takes an ImageView
 * and a TimerView but stores them as plain View, so callers must cast them before using
 * type-specific methods. No lookup happens here, and kind is stored but never read in this class.
 */
package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dev.timerthread.ui.view.TimerView;

/**
 * View binding of layout_circle_timer_item, one card of the home grid: the timer view and its
 * delete button. kind is the id R8 gave the binding when it merged bindings of this shape (0 here).
 */
public final class LayoutCircleTimerItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final View btnDelete;
    public final View timerView;
    public final int kind;

    public LayoutCircleTimerItemBinding(ConstraintLayout rootView, ImageView btnDelete, TimerView timerView, int kind) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.timerView = timerView;
        this.kind = kind;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
