/*
 * Binds the toolbar page that several screens share. inflate builds the page, adds it to a parent
 * only on request, and hands its root to bind. bind finds the right action, the back button, the
 * fragment container and the title in that order, and the first missing one throws a
 * NullPointerException naming its resource id. The constructor is private, so bind is the only way
 * to get an instance, and every field it fills is non-null.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.time.multiple.timer.R;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of act_toolbar_page: a toolbar (back, title, right action) over the fragment
 * container of the Template, AddTimer, TimerEdit and DataAnalysis screens.
 */
public final class ToolbarBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView btnActionRight;
    public final ImageView btnBack;
    public final FrameLayout lyFragmentContainer;
    public final TextView tvTitle;

    private ToolbarBinding(ConstraintLayout rootView, TextView btnActionRight, ImageView btnBack,
            FrameLayout lyFragmentContainer, TextView tvTitle) {
        this.rootView = rootView;
        this.btnActionRight = btnActionRight;
        this.btnBack = btnBack;
        this.lyFragmentContainer = lyFragmentContainer;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ToolbarBinding inflate(LayoutInflater inflater) {
        // No parent means no parent layout params, which suits a root that is set as an activity's
        // content.
        return inflate(inflater, null, false);
    }

    public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and added by hand only when asked; passing attachToParent
        // true with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.act_toolbar_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ToolbarBinding bind(View rootView) {
        // id is reassigned before each lookup so the error below names the first view not found;
        // e.g. if ly_fragment_container is missing, the message names it even though both buttons
        // were found.
        int id = R.id.btn_action_right;
        TextView btnActionRight = ViewBindings.findChildViewById(rootView, id);
        if (btnActionRight != null) {
            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack != null) {
                id = R.id.ly_fragment_container;
                FrameLayout lyFragmentContainer = ViewBindings.findChildViewById(rootView, id);
                if (lyFragmentContainer != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                    if (tvTitle != null) {
                        return new ToolbarBinding((ConstraintLayout) rootView, btnActionRight, btnBack,
                                lyFragmentContainer, tvTitle);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
