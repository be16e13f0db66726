/*
 * Binds the settings screen layout to typed fields. inflate builds the view tree and hands it to
 * bind, which looks up each required child by id. bind then returns a binding holding them all, or
 * throws naming the first id not found. Callers use the fields instead of calling findViewById,
 * and getRoot is the view to show as content.
 */
package f3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.time.multiple.timer.R;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of act_setting.
 */
public final class SettingBinding implements ViewBinding {
    @NonNull
    public final FrameLayout lyAction;
    @NonNull
    public final FrameLayout lyFragmentContainer;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final TextView btnPrivacy;
    @NonNull
    public final TextView tvVersion;
    @NonNull
    public final ConstraintLayout root;

    public SettingBinding(@NonNull FrameLayout lyAction, @NonNull FrameLayout lyFragmentContainer, @NonNull ImageView btnBack,
            @NonNull TextView btnPrivacy, @NonNull TextView tvVersion, @NonNull ConstraintLayout root) {
        this.lyAction = lyAction;
        this.lyFragmentContainer = lyFragmentContainer;
        this.btnBack = btnBack;
        this.btnPrivacy = btnPrivacy;
        this.tvVersion = tvVersion;
        this.root = root;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params from the XML are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds the root by hand afterwards; parent must be non-null
        // whenever attachToParent is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.act_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks to the single error path below, with id still holding the id
        // that was not found. Children are checked in this order, so when several are missing,
        // btn_back is reported before btn_privacy, and so on down the list.
        missingId: {
            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.btn_privacy;
            TextView btnPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (btnPrivacy == null) {
                break missingId;
            }
            id = R.id.ly_action;
            FrameLayout lyAction = ViewBindings.findChildViewById(rootView, id);
            if (lyAction == null) {
                break missingId;
            }
            id = R.id.ly_fragment_container;
            FrameLayout lyFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (lyFragmentContainer == null) {
                break missingId;
            }
            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }
            // The root itself is not looked up but cast, so a layout whose root is not a
            // ConstraintLayout fails here with ClassCastException.
            return new SettingBinding(lyAction, lyFragmentContainer, btnBack, btnPrivacy, tvVersion, (ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
