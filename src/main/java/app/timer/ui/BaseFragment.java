/*
 * Base for the app's fragments. Once the view exists, it calls the subclass's setupViews.
 * Subclasses report user actions upward through notifyClick, which passes an action code and
 * arguments to the ClickHandler held in listener. setClickListeners gives one OnClickListener to
 * several views. showMessage shows a toast only when the host activity is a BaseActivity. Nothing
 * here assigns listener, so until outside code sets it, actions go nowhere.
 */
package app.timer.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.startup.BaseActivity;

import debug.DebugFlags;

import java.util.Arrays;

public abstract class BaseFragment extends Fragment {
    public ClickHandler listener = null;

    public BaseFragment() {
        this(0);
    }

    public BaseFragment(int i) {
    }

    public abstract void setupViews();

    public final void setClickListeners(View.OnClickListener onClickListener, View... views) {
        for (View view : views) {
            view.setOnClickListener(onClickListener);
        }
    }

    public final void notifyClick(int action, Object... args) {
        ClickHandler clickHandler = this.listener;
        // With no handler set, the action is dropped, and a debug toast says so only when
        // DebugFlags.enabled is on.
        if (clickHandler == null && DebugFlags.enabled) {
            showMessage("# Missing ClickListener");
        }

        if (clickHandler != null) {
            // The handler gets a copy of the varargs array, so if it changes the array, the
            // caller's array stays as it was.
            clickHandler.onItemAction(action, Arrays.copyOf(args, args.length));
        }
    }

    public final void showMessage(String str) {
        if ((getActivity() instanceof BaseActivity)) {
            FragmentActivity obj = getActivity();
            BaseActivity activity;
            if ((obj instanceof BaseActivity)) {
                activity = (BaseActivity) obj;
            } else {
                activity = null;
            }
            if (activity != null) {
                activity.showToast(str);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // setupViews runs here, after onCreateView has returned the view, so subclasses can reach
        // their views and binding inside it.
        setupViews();
    }
}
