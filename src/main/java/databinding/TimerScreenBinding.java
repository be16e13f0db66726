/*
 * Inflates or binds the home screen under a ConstraintLayout root: the drag-cancel button, the
 * menu and settings icons, the action, banner and template containers, and the timer list. inflate
 * without a parent returns a detached root. With a parent, inflate uses it for layout params and
 * attaches only when asked. bind checks seven ids in a fixed nesting and throws for the first one
 * that is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.time.multiple.timer.R;

/**
 * View binding of act_home, the home screen (TimerHomeActivity calls it ActHomeBinding).
 */
public final class TimerScreenBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView btnCancelDrag;
    public final ImageView btnMenu;
    public final ImageView btnSetting;
    public final FrameLayout lyAction;
    public final FrameLayout lyBannerContainer;
    public final FrameLayout lyTemplateContainer;
    public final RecyclerView rvTimers;

    public TimerScreenBinding(ConstraintLayout rootView, TextView btnCancelDrag, ImageView btnMenu,
                              ImageView btnSetting, FrameLayout lyAction, FrameLayout lyBannerContainer,
                              FrameLayout lyTemplateContainer, RecyclerView rvTimers) {
        this.rootView = rootView;
        this.btnCancelDrag = btnCancelDrag;
        this.btnMenu = btnMenu;
        this.btnSetting = btnSetting;
        this.lyAction = lyAction;
        this.lyBannerContainer = lyBannerContainer;
        this.lyTemplateContainer = lyTemplateContainer;
        this.rvTimers = rvTimers;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TimerScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TimerScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the view is added in one place only,
        // and only when attachToParent is true.
        View root = inflater.inflate(R.layout.act_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup sits inside the branch where the previous one succeeded, so id changes only
     * after the prior view was found. Falling out at any level leaves id at the lookup that
     * failed.
     */
    public static TimerScreenBinding bind(View rootView) {
        // btn_cancel_drag is checked first, so it is the one reported when several views are
        // missing.
        int id = R.id.btn_cancel_drag;
        TextView btnCancelDrag = ViewBindings.findChildViewById(rootView, id);
        if (btnCancelDrag != null) {
            id = R.id.btn_menu;
            ImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
            if (btnMenu != null) {
                id = R.id.btn_setting;
                ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
                if (btnSetting != null) {
                    id = R.id.ly_action;
                    FrameLayout lyAction = ViewBindings.findChildViewById(rootView, id);
                    if (lyAction != null) {
                        id = R.id.ly_banner_container;
                        FrameLayout lyBannerContainer = ViewBindings.findChildViewById(rootView, id);
                        if (lyBannerContainer != null) {
                            id = R.id.ly_template_container;
                            FrameLayout lyTemplateContainer = ViewBindings.findChildViewById(rootView, id);
                            if (lyTemplateContainer != null) {
                                id = R.id.rv_timers;
                                RecyclerView rvTimers = ViewBindings.findChildViewById(rootView, id);
                                if (rvTimers != null) {
                                    // Reached only when all seven views were found; the root cast
                                    // needs the root of act_home to be a ConstraintLayout.
                                    return new TimerScreenBinding((ConstraintLayout) rootView, btnCancelDrag, btnMenu,
                                            btnSetting, lyAction, lyBannerContainer, lyTemplateContainer, rvTimers);
                                }
                            }
                        }
                    }
                }
            }
        }
        // E.g. if only rv_timers is missing, the six checks before it pass and the message names
        // rv_timers.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
