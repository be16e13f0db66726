/*
 * Base for fragments built on a ViewBinding. onCreateView asks the subclass for a fresh binding
 * through createBinding, stores it, and returns its root, so getBinding works from setupViews
 * onward.
 */
package app.timer.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

public abstract class BindingFragment<T extends ViewBinding> extends BaseFragment {
    public ViewBinding binding;

    public BindingFragment() {
        super(0);
    }

    public abstract ViewBinding createBinding();

    public final T getBinding() {
        ViewBinding binding = this.binding;
        if (binding != null) {
            return (T) binding;
        }
        // Reading the binding before onCreateView has run throws an uninitialized-property
        // exception instead of returning null.
        Intrinsics.throwUninitializedPropertyAccessException("vb");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = createBinding();
        return getBinding().getRoot();
    }
}
