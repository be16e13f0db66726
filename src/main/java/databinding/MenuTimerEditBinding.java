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
 * fields carry the names the home code reads: startPanel = item_start_timer (idle),
 * runningPanel = item_pause_timer (running), pausedPanel = item_resume_timer (paused),
 * donePanel = item_reset_timer (not idle), cancelPanel = item_single_view (always),
 * idlePanel = item_edit_timer (idle), overlay = ly_item_container (the pressed card),
 * infoPanel = ly_menu_root (the entries), moreButton = v_blocker (the dimmed background).
 */
public final class MenuTimerEditBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ColorBinding idlePanel;
    public final ColorBinding runningPanel;
    public final ColorBinding donePanel;
    public final ColorBinding pausedPanel;
    public final ColorBinding cancelPanel;
    public final ColorBinding startPanel;
    public final FrameLayout overlay;
    public final LinearLayout infoPanel;
    public final View moreButton;

    public MenuTimerEditBinding(ConstraintLayout root, ColorBinding itemEditTimer, ColorBinding itemPauseTimer,
                                ColorBinding itemResetTimer, ColorBinding itemResumeTimer,
                                ColorBinding itemSingleView, ColorBinding itemStartTimer,
                                FrameLayout lyItemContainer, LinearLayout lyMenuRoot, View vBlocker) {
        this.root = root;
        this.idlePanel = itemEditTimer;
        this.runningPanel = itemPauseTimer;
        this.donePanel = itemResetTimer;
        this.pausedPanel = itemResumeTimer;
        this.cancelPanel = itemSingleView;
        this.startPanel = itemStartTimer;
        this.overlay = lyItemContainer;
        this.infoPanel = lyMenuRoot;
        this.moreButton = vBlocker;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static MenuTimerEditBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.menu_timer_edit, null, false));
    }

    public static MenuTimerEditBinding bind(View rootView) {
        int[] ids = {R.id.item_edit_timer, R.id.item_pause_timer, R.id.item_reset_timer, R.id.item_resume_timer,
                R.id.item_single_view, R.id.item_start_timer, R.id.ly_item_container, R.id.ly_menu_root, R.id.v_blocker};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        return new MenuTimerEditBinding((ConstraintLayout) rootView, ColorBinding.bind(views[0]), ColorBinding.bind(views[1]),
                ColorBinding.bind(views[2]), ColorBinding.bind(views[3]), ColorBinding.bind(views[4]),
                ColorBinding.bind(views[5]), (FrameLayout) views[6], (LinearLayout) views[7], views[8]);
    }
}
