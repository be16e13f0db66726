/*
 * Wraps an action mode callback so that item clicks and mode creation go straight to the wrapped
 * callback, while preparing and destroying the mode also update the host's UI. Before the wrapped
 * callback prepares its menu, onPrepareActionMode asks for window insets to be applied again to
 * the host's content parent. onDestroyActionMode lets the wrapped callback finish first. It then
 * removes a posted popup show, fades out the action mode view, notifies the host's listener,
 * clears host.actionMode, requests insets again and finally calls host.onActionModeFinished.
 */
package actionmode;

import android.view.MenuItem;
import android.view.ViewGroup;

import java.util.WeakHashMap;

import mode.ActionMode;
import mode.ActionModeCallback;
import support.MenuModel;
import ui.ActionModeHandler;
import viewcompat.ViewAnimation;
import viewcompat.ViewInsets;
import viewcompat.ViewSupport;

public final class ActionModeCallbackWrapper implements ActionModeCallback {
    public final ActionModeCallback callback;

    public final ActionModeHost delegate;

    public ActionModeCallbackWrapper(ActionModeHost delegate, ActionModeHandler callback) {
        this.delegate = delegate;
        this.callback = callback;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        return this.callback.onActionItemClicked(actionMode, menuItem);
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, MenuModel menu) {
        return this.callback.onCreateActionMode(actionMode, menu);
    }

    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
        this.callback.onDestroyActionMode(actionMode);
        final ActionModeHost host = this.delegate;
        // The posted show runnable is removed from the decor view only when a popup exists, so a
        // popup cannot appear after the mode has ended.
        if (host.actionModePopup != null) host.window.getDecorView().removeCallbacks(host.showActionModePopup);
        if (host.actionModeView != null) {
            // A fade that is still running is cancelled before the new one is stored in
            // host.fadeAnimation, so only one animation drives the view's alpha at a time.
            ViewAnimation running = host.fadeAnimation;
            if (running != null) running.cancel();
            ViewAnimation fadeOut = ViewSupport.animate(host.actionModeView);
            fadeOut.alpha(0.0f);
            host.fadeAnimation = fadeOut;
            fadeOut.setListener(new ModeAnimationListener(this, 2));
        }
        ActionModeListener listener = host.actionModeCallback;
        if (listener != null) {
            listener.onModeFinished();
        }
        // host.actionMode is cleared before insets are requested and before onActionModeFinished
        // runs, so the host has no current mode during those calls.
        host.actionMode = null;
        ViewGroup viewGroup = host.contentParent;
        WeakHashMap weakHashMap = ViewSupport.viewAnimators;
        ViewInsets.requestApply(viewGroup);
        host.onActionModeFinished();
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode actionMode, MenuModel menu) {
        // Insets are requested before the wrapped callback prepares its menu.
        ViewGroup viewGroup = this.delegate.contentParent;
        WeakHashMap weakHashMap = ViewSupport.viewAnimators;
        ViewInsets.requestApply(viewGroup);
        return this.callback.onPrepareActionMode(actionMode, menu);
    }
}
