/*
 * Activity base that inflates a view binding in onCreate and uses its root as the content view.
 * getBinding throws UninitializedPropertyAccessException when called before onCreate has assigned
 * the binding.
 */
package app.startup;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public abstract class ViewBindingActivity extends BaseActivity {
    public abstract ViewBinding inflateBinding();

    public final ViewBinding getBinding() {
        ViewBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("_vb");
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = inflateBinding();
        setContentView(getBinding().getRoot());
    }

    public ViewBinding binding;
}
