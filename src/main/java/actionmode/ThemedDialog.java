/*
 * A dialog base that is also its own lifecycle owner. The registry starts at CREATED in the
 * constructor, moves to RESUMED in onStart and falls back to CREATED in onStop, so observers and
 * coroutines bound to STARTED or RESUMED run only while the dialog is on screen. setContentLayout
 * installs a view and then sizes the window. dismissDialog dismisses only a dialog that is
 * currently showing.
 */
package actionmode;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * The app's base of its own dialogs (BaseDialog): a themed dialog whose content is a binding root
 * laid out full width, and which is a LifecycleOwner (started while shown, never destroyed, so the
 * dialog can be shown again) so that work can run in its lifecycleScope.
 */
public class ThemedDialog extends AppCompatDialog implements LifecycleOwner {
    /**
     * Passing this makes the dialog the registry's owner; every state change below goes through
     * this one registry, and getLifecycle hands out the same object.
     */
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public ThemedDialog(Context context, int theme) {
        super(context, theme);
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public final void setContentLayout(View view) {
        setContentView(view);
        Window window = getWindow();
        if (window != null) {
            // The width fills the screen and the height follows the content; when getWindow
            // returns null the size is left as it was.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public final void dismissDialog() {
        // A second call, or a call on a dialog that was never shown, does nothing instead of
        // calling dismiss again.
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Moving straight to RESUMED also passes through STARTED, so observers waiting for either
        // state become active together.
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // From here until the next onStart, observers that need STARTED or RESUMED are inactive
        // again.
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }
}
