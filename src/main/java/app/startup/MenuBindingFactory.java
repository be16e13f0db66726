/*
 * A zero-argument function whose kind picks what it builds for the home activity. Kind 0 builds a
 * delete confirmation dialog, kind 1 the consent manager instance, kind 2 the inflated home menu
 * binding, kind 3 a fullscreen timer fragment with the activity as its listener, and kind 4 the
 * inflated timer edit menu binding. Kind 5 and any other value post a consent check to the UI
 * thread. Both menu kinds inflate a layout with no parent, find and bind each required child, then
 * set titles and icons in code. A missing child aborts with a NullPointerException naming that
 * child's resource. The return type is Object, so callers cast to the type their kind produces.
 */
package app.startup;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.delay.DeleteConfirmationDialog;
import app.timer.ui.BaseFragment;
import app.timer.ui.TimerFullscreenFragment;

import com.dev.timerthread.ui.activity.TimerHomeActivity;
import com.time.multiple.timer.R;

import ads.ConsentManager;
import databinding.ColorBinding;
import databinding.MenuHomeBinding;
import databinding.MenuTimerEditBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class MenuBindingFactory extends Lambda implements Function0 {
    /**
     * Fixed at construction; it drives both invoke and runConsentCheck.
     */
    public final int kind;
    public final TimerHomeActivity activity;

    public MenuBindingFactory(TimerHomeActivity activity, int kind) {
        // Arity 0 for the Kotlin Lambda base, matching Function0.
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Posts a ConsentCheckRunnable to the main thread. Kind 5 passes mode 0 and every other kind
     * passes 1, so the default branch of invoke ends up with mode 1.
     */
    public final void runConsentCheck() {
        switch(this.kind) {
        case 5:
            this.activity.runOnUiThread(new ConsentCheckRunnable(this.activity, 0));
            return;
        default:
            this.activity.runOnUiThread(new ConsentCheckRunnable(this.activity, 1));
            return;
        }
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
        case 0:
            return new DeleteConfirmationDialog(this.activity);
        case 1:
            // Passes the application context, not the activity itself, to the shared instance
            // lookup.
            return ConsentManager.Companion.getInstance(this.activity.getApplicationContext());
        case 2:
            // Inflated with a null root and attachToRoot false, so the view has no parent yet;
            // adding the binding's root to a container is left to the caller.
            View inflate = this.activity.getLayoutInflater().inflate(R.layout.menu_home, null, false);
            // Holds the id currently being looked up. It is updated before each findChildViewById,
            // so when a lookup fails the exception message names that id.
            int i = R.id.item_add_timer;
            View addTimerView = ViewBindings.findChildViewById(inflate, R.id.item_add_timer);
            if (addTimerView != null) {
                ColorBinding itemAddTimer = ColorBinding.bind(addTimerView);
                i = R.id.item_edit_board;
                View editBoardView = ViewBindings.findChildViewById(inflate, R.id.item_edit_board);
                if (editBoardView != null) {
                    ColorBinding itemEditBoard = ColorBinding.bind(editBoardView);
                    i = R.id.item_stats;
                    View statsView = ViewBindings.findChildViewById(inflate, R.id.item_stats);
                    if (statsView != null) {
                        ColorBinding itemStats = ColorBinding.bind(statsView);
                        i = R.id.ly_menu_root;
                        LinearLayout lyMenuRoot = ViewBindings.findChildViewById(inflate, R.id.ly_menu_root);
                        if (lyMenuRoot != null) {
                            // The root is cast to ConstraintLayout, so the layout's top-level view
                            // must be one, or this throws ClassCastException.
                            MenuHomeBinding menuHomeBinding = new MenuHomeBinding((ConstraintLayout) inflate, itemAddTimer, itemEditBoard, itemStats, lyMenuRoot);
                            ((TextView) itemAddTimer.title).setText(R.string.add_timer_action);
                            // Titles and icons are set in code, and only after all four children
                            // are confirmed present.
                            itemAddTimer.icon.setImageResource(R.mipmap.ic_menu_add_timer);
                            ((TextView) itemEditBoard.title).setText(R.string.edit_board_action);
                            itemEditBoard.icon.setImageResource(R.mipmap.ic_menu_edit_board);
                            ((TextView) itemStats.title).setText(R.string.stats_action);
                            itemStats.icon.setImageResource(R.mipmap.ic_menu_stats);
                            return menuHomeBinding;
                        }
                    }
                }
            }
            // Reached only when one of the nested null checks fails. Example: if item_edit_board
            // is missing, i still holds R.id.item_edit_board and the message ends with that
            // resource's name.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        case 3:
            // The listener is set before the fragment is returned, so callers always receive it
            // already wired to this activity.
            BaseFragment baseFragment = new TimerFullscreenFragment(0);
            baseFragment.listener = this.activity;
            return baseFragment;
        case 4:
            // Same inflate, bind and fill pattern as the home menu, with nine required children
            // instead of four.
            View inflate2 = this.activity.getLayoutInflater().inflate(R.layout.menu_timer_edit, null, false);
            // Tracks the id being looked up, as in the home menu branch, so the thrown message
            // names the first child that is missing.
            int i2 = R.id.item_edit_timer;
            View editTimerView = ViewBindings.findChildViewById(inflate2, R.id.item_edit_timer);
            if (editTimerView != null) {
                ColorBinding itemEditTimer = ColorBinding.bind(editTimerView);
                i2 = R.id.item_pause_timer;
                View pauseTimerView = ViewBindings.findChildViewById(inflate2, R.id.item_pause_timer);
                if (pauseTimerView != null) {
                    ColorBinding itemPauseTimer = ColorBinding.bind(pauseTimerView);
                    i2 = R.id.item_reset_timer;
                    View resetTimerView = ViewBindings.findChildViewById(inflate2, R.id.item_reset_timer);
                    if (resetTimerView != null) {
                        ColorBinding itemResetTimer = ColorBinding.bind(resetTimerView);
                        i2 = R.id.item_resume_timer;
                        View resumeTimerView = ViewBindings.findChildViewById(inflate2, R.id.item_resume_timer);
                        if (resumeTimerView != null) {
                            ColorBinding itemResumeTimer = ColorBinding.bind(resumeTimerView);
                            i2 = R.id.item_single_view;
                            View singleViewView = ViewBindings.findChildViewById(inflate2, R.id.item_single_view);
                            if (singleViewView != null) {
                                ColorBinding itemSingleView = ColorBinding.bind(singleViewView);
                                i2 = R.id.item_start_timer;
                                View startTimerView = ViewBindings.findChildViewById(inflate2, R.id.item_start_timer);
                                if (startTimerView != null) {
                                    ColorBinding itemStartTimer = ColorBinding.bind(startTimerView);
                                    i2 = R.id.ly_item_container;
                                    // The container and menu root are looked up as plain layouts
                                    // and passed to the binding directly, not wrapped in
                                    // ColorBinding.
                                    FrameLayout lyItemContainer = ViewBindings.findChildViewById(inflate2, R.id.ly_item_container);
                                    if (lyItemContainer != null) {
                                        i2 = R.id.ly_menu_root;
                                        LinearLayout timerMenuRoot = ViewBindings.findChildViewById(inflate2, R.id.ly_menu_root);
                                        if (timerMenuRoot != null) {
                                            i2 = R.id.v_blocker;
                                            View vBlocker = ViewBindings.findChildViewById(inflate2, R.id.v_blocker);
                                            // The blocker view is the last lookup; the binding is
                                            // built only once it too is found.
                                            if (vBlocker != null) {
                                                MenuTimerEditBinding menuTimerEditBinding = new MenuTimerEditBinding((ConstraintLayout) inflate2, itemEditTimer, itemPauseTimer, itemResetTimer, itemResumeTimer, itemSingleView, itemStartTimer, lyItemContainer, timerMenuRoot, vBlocker);
                                                ((TextView) itemStartTimer.title).setText(R.string.start_action);
                                                itemStartTimer.icon.setImageResource(R.mipmap.ic_menu_start);
                                                ((TextView) itemPauseTimer.title).setText(R.string.pause_action);
                                                itemPauseTimer.icon.setImageResource(R.mipmap.ic_menu_pause);
                                                ((TextView) itemResumeTimer.title).setText(R.string.resume_action);
                                                // Resume reuses the start icon; only its title
                                                // differs.
                                                itemResumeTimer.icon.setImageResource(R.mipmap.ic_menu_start);
                                                ((TextView) itemResetTimer.title).setText(R.string.reset_action);
                                                itemResetTimer.icon.setImageResource(R.mipmap.ic_menu_reset);
                                                ((TextView) itemSingleView.title).setText(R.string.single_view_action);
                                                itemSingleView.icon.setImageResource(R.mipmap.ic_menu_single_view);
                                                ((TextView) itemEditTimer.title).setText(R.string.edit_action);
                                                itemEditTimer.icon.setImageResource(R.mipmap.ic_menu_edit);
                                                return menuTimerEditBinding;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Example: if item_reset_timer is absent, i2 still holds R.id.item_reset_timer when
            // this throws.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i2)));
        case 5:
            // Kind 5 and the default branch both call runConsentCheck, which then picks mode 0 or
            // 1 by kind. Both return Unit because Function0 must return a value.
            runConsentCheck();
            return Unit.INSTANCE;
        default:
            runConsentCheck();
            return Unit.INSTANCE;
        }
    }
}
