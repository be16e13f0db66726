/*
 * Inflates and binds the timer menu. Six entry views become kind-0 ColorBindings, while the item
 * container, the entry column and the blocker stay plain views. bind looks up all nine ids from
 * one table in a loop and fails on the first null, so the order of the ids also decides which
 * missing view gets reported. The constructor then takes its arguments from the array by index.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.time.multiple.timer.R;

/**
 * View binding of menu_timer_edit, the timer menu opened by a long press on a home card. The
 * entries show by the timer's status: item_start_timer (idle), item_pause_timer (running),
 * item_resume_timer (paused), item_reset_timer (not idle), item_single_view (always),
 * item_edit_timer (idle); ly_item_container holds the pressed card, ly_menu_root the entries and
 * v_blocker is the dimmed background.
 */
public final class MenuTimerEditBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ColorBinding itemEditTimer;
    public final ColorBinding itemPauseTimer;
    public final ColorBinding itemResetTimer;
    public final ColorBinding itemResumeTimer;
    public final ColorBinding itemSingleView;
    public final ColorBinding itemStartTimer;
    public final FrameLayout lyItemContainer;
    public final LinearLayout lyMenuRoot;
    public final View vBlocker;

    public MenuTimerEditBinding(ConstraintLayout root, ColorBinding itemEditTimer, ColorBinding itemPauseTimer,
                                ColorBinding itemResetTimer, ColorBinding itemResumeTimer,
                                ColorBinding itemSingleView, ColorBinding itemStartTimer,
                                FrameLayout lyItemContainer, LinearLayout lyMenuRoot, View vBlocker) {
        this.root = root;
        this.itemEditTimer = itemEditTimer;
        this.itemPauseTimer = itemPauseTimer;
        this.itemResetTimer = itemResetTimer;
        this.itemResumeTimer = itemResumeTimer;
        this.itemSingleView = itemSingleView;
        this.itemStartTimer = itemStartTimer;
        this.lyItemContainer = lyItemContainer;
        this.lyMenuRoot = lyMenuRoot;
        this.vBlocker = vBlocker;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static MenuTimerEditBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.menu_timer_edit, null, false));
    }

    public static MenuTimerEditBinding bind(View rootView) {
        // This index order must match the views[i] positions in the constructor call below: 0 to 5
        // are the entries in alphabetical id order, 6 is the item container, 7 the menu column and
        // 8 the blocker.
        int[] ids = {R.id.item_edit_timer, R.id.item_pause_timer, R.id.item_reset_timer, R.id.item_resume_timer,
                R.id.item_single_view, R.id.item_start_timer, R.id.ly_item_container, R.id.ly_menu_root, R.id.v_blocker};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // getResourceName turns the id into its package:type/name form for the message;
                // e.g. a missing v_blocker is reported only after the first eight lookups
                // succeeded.
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // The casts of views 6 and 7, and the FrameLayout cast inside ColorBinding.bind, throw
        // ClassCastException if the layout declares other view types under those ids.
        return new MenuTimerEditBinding((ConstraintLayout) rootView, ColorBinding.bind(views[0]), ColorBinding.bind(views[1]),
                ColorBinding.bind(views[2]), ColorBinding.bind(views[3]), ColorBinding.bind(views[4]),
                ColorBinding.bind(views[5]), (FrameLayout) views[6], (LinearLayout) views[7], views[8]);
    }
}
