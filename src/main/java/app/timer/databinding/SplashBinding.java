/*
 * Holds the splash layout's root and its progress fill view; nothing here inflates or looks views
 * up, so whoever builds it passes views already found in the same tree.
 */
package app.timer.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of f_splash (SplashFragment looks the views up itself): the progress bar's filled
 * part, v_progress, inside pb_loading.
 */
public final class SplashBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final View vProgress;

    public SplashBinding(ConstraintLayout rootView, View vProgress) {
        this.rootView = rootView;
        this.vProgress = vProgress;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
