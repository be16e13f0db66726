package app.startup;

import android.content.Context;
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

/**
 * Lazy factory for home-screen objects. Kind chooses what invoke builds or does.
 */
public final class MenuBindingFactory extends Lambda implements Function0 {
    public final int kind;
    public final TimerHomeActivity activity;

    public MenuBindingFactory(TimerHomeActivity timerHomeActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = timerHomeActivity;
    }

    /**
     * Kind 5 posts ConsentCheckRunnable kind 0, and every other kind posts kind 1. Posting to the
     * UI thread lets this be called from any thread.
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
            // Kind 0 builds the delete dialog on the activity.
            return new DeleteConfirmationDialog(this.activity);
        case 1:
            // Kind 1 passes the application context rather than the activity.
            androidx.work.p_2 companion = ConsentManager.workerConfig;
            Context applicationContext = this.activity.getApplicationContext();
            return companion.m(applicationContext);
        case 2:
            // Kind 2 inflates the home menu with no parent, so the caller must attach its root.
            // Each required child is checked in order, and i tracks the id being checked.
            View inflate = this.activity.getLayoutInflater().inflate(R.layout.menu_home, null, false);
            int i = R.id.item_add_timer;
            View h = ViewBindings.findChildViewById(inflate, R.id.item_add_timer);
            if (h != null) {
                ColorBinding b = ColorBinding.bind(h);
                i = R.id.item_edit_board;
                View h2 = ViewBindings.findChildViewById(inflate, R.id.item_edit_board);
                if (h2 != null) {
                    ColorBinding b2 = ColorBinding.bind(h2);
                    i = R.id.item_stats;
                    View h3 = ViewBindings.findChildViewById(inflate, R.id.item_stats);
                    if (h3 != null) {
                        ColorBinding b3 = ColorBinding.bind(h3);
                        i = R.id.ly_menu_root;
                        LinearLayout linearLayout = ViewBindings.findChildViewById(inflate, R.id.ly_menu_root);
                        if (linearLayout != null) {
                            MenuHomeBinding menuHomeBinding = new MenuHomeBinding((ConstraintLayout) inflate, b, b2, b3, linearLayout);
                            ((TextView) b.title).setText(R.string.add_timer_action);
                            b.icon.setImageResource(R.mipmap.ic_menu_add_timer);
                            ((TextView) b2.title).setText(R.string.edit_board_action);
                            b2.icon.setImageResource(R.mipmap.ic_menu_edit_board);
                            ((TextView) b3.title).setText(R.string.stats_action);
                            b3.icon.setImageResource(R.mipmap.ic_menu_stats);
                            return menuHomeBinding;
                        }
                    }
                }
            }
            // Reached only when a lookup failed. The message names the first missing view, because
            // i still holds its id.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        case 3:
            // Kind 3 builds the full-screen fragment with the activity as its listener.
            BaseFragment baseFragment = new TimerFullscreenFragment(0);
            baseFragment.listener = this.activity;
            return baseFragment;
        case 4:
            // Kind 4 uses the same check-in-order pattern over nine required views. A missing one
            // names itself through i2.
            View inflate2 = this.activity.getLayoutInflater().inflate(R.layout.menu_timer_edit, null, false);
            int i2 = R.id.item_edit_timer;
            View h4 = ViewBindings.findChildViewById(inflate2, R.id.item_edit_timer);
            if (h4 != null) {
                ColorBinding b4 = ColorBinding.bind(h4);
                i2 = R.id.item_pause_timer;
                View h5 = ViewBindings.findChildViewById(inflate2, R.id.item_pause_timer);
                if (h5 != null) {
                    ColorBinding b5 = ColorBinding.bind(h5);
                    i2 = R.id.item_reset_timer;
                    View h6 = ViewBindings.findChildViewById(inflate2, R.id.item_reset_timer);
                    if (h6 != null) {
                        ColorBinding b6 = ColorBinding.bind(h6);
                        i2 = R.id.item_resume_timer;
                        View h7 = ViewBindings.findChildViewById(inflate2, R.id.item_resume_timer);
                        if (h7 != null) {
                            ColorBinding b7 = ColorBinding.bind(h7);
                            i2 = R.id.item_single_view;
                            View h8 = ViewBindings.findChildViewById(inflate2, R.id.item_single_view);
                            if (h8 != null) {
                                ColorBinding b8 = ColorBinding.bind(h8);
                                i2 = R.id.item_start_timer;
                                View h9 = ViewBindings.findChildViewById(inflate2, R.id.item_start_timer);
                                if (h9 != null) {
                                    ColorBinding b9 = ColorBinding.bind(h9);
                                    i2 = R.id.ly_item_container;
                                    FrameLayout frameLayout = ViewBindings.findChildViewById(inflate2, R.id.ly_item_container);
                                    if (frameLayout != null) {
                                        i2 = R.id.ly_menu_root;
                                        LinearLayout linearLayout2 = ViewBindings.findChildViewById(inflate2, R.id.ly_menu_root);
                                        if (linearLayout2 != null) {
                                            i2 = R.id.v_blocker;
                                            View h10 = ViewBindings.findChildViewById(inflate2, R.id.v_blocker);
                                            if (h10 != null) {
                                                MenuTimerEditBinding menuTimerEditBinding = new MenuTimerEditBinding((ConstraintLayout) inflate2, b4, b5, b6, b7, b8, b9, frameLayout, linearLayout2, h10);
                                                ((TextView) b9.title).setText(R.string.start_action);
                                                b9.icon.setImageResource(R.mipmap.ic_menu_start);
                                                ((TextView) b5.title).setText(R.string.pause_action);
                                                b5.icon.setImageResource(R.mipmap.ic_menu_pause);
                                                ((TextView) b7.title).setText(R.string.resume_action);
                                                // Resume reuses the start icon.
                                                b7.icon.setImageResource(R.mipmap.ic_menu_start);
                                                ((TextView) b6.title).setText(R.string.reset_action);
                                                b6.icon.setImageResource(R.mipmap.ic_menu_reset);
                                                ((TextView) b8.title).setText(R.string.single_view_action);
                                                b8.icon.setImageResource(R.mipmap.ic_menu_single_view);
                                                ((TextView) b4.title).setText(R.string.edit_action);
                                                b4.icon.setImageResource(R.mipmap.ic_menu_edit);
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
            throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i2)));
        // Kind 5 and the default both run the consent check, and only the runnable's kind differs.
        case 5:
            runConsentCheck();
            return Unit.INSTANCE;
        default:
            runConsentCheck();
            return Unit.INSTANCE;
        }
    }
}
