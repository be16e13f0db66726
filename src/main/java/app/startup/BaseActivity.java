/*
 * Shared base for activities that provides click-listener wiring, a single reusable toast, and
 * fragment show, replace and remove helpers. Each fragment helper resolves its fragment through
 * findFragment, which returns null here, so these helpers do nothing unless a subclass overrides
 * it.
 */
package app.startup;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;
import app.timer.ui.BaseFragment;

public abstract class BaseActivity extends AppCompatActivity {
    public static final int REQUEST_NONE;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static void setClickListeners(View.OnClickListener listener, View... views) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Gives every passed view the same listener; an empty array changes nothing.
        for (View v : views) v.setOnClickListener(listener);
    }

    public void showFragment(String fragmentTag) {
        FragmentManager fm = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fm, "getSupportFragmentManager(...)");
        BaseFragment fragment = this.findFragment(fragmentTag);
        if (fragment != null) {
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.show(fragment);
            // commit schedules the transaction rather than running it at once, so the fragment
            // shows on a later main-thread pass.
            transaction.commit();
        }
    }

    public BaseFragment findFragment(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        return null;
    }

    public final void replaceFragment(int containerRes, String fragmentTag) {
        Intrinsics.checkNotNullParameter(fragmentTag, "tag");
        FragmentManager fm = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fm, "getSupportFragmentManager(...)");
        BaseFragment fragment = this.findFragment(fragmentTag);
        if (fragment != null) {
            FragmentTransaction transaction = fm.beginTransaction();
            // A zero container is rejected only after a fragment is found; with no fragment, the
            // method returns without checking it.
            if (containerRes == 0) {
                throw new IllegalArgumentException("Must use non-zero containerViewId");
            }
            transaction.replace(containerRes, fragment);
            transaction.commit();
        }
    }

    /**
     * Removes the fragment that findFragment gives for the tag, if it is added; the counterpart
     * of replaceFragment.
     */
    public final void removeFragment(String fragmentTag) {
        Intrinsics.checkNotNullParameter(fragmentTag, "tag");
        BaseFragment fragment = this.findFragment(fragmentTag);
        // The isAdded check avoids asking the manager to remove a fragment it does not hold.
        if (fragment != null && fragment.isAdded()) {
            this.getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }

    public final void showToast(String message) {
        Toast t = this.toast;
        // Cancelling the previous toast first makes rapid calls replace the visible message rather
        // than queue behind it.
        if (t != null) t.cancel();
        Toast toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
        this.toast = toast;
        if (toast != null) toast.setText(message);
        Toast t2 = this.toast;
        if (t2 != null) t2.show();
    }

    static {
        REQUEST_NONE = 0;
    }

    public Toast toast;
}
