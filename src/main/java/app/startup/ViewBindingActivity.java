package app.startup;

import android.os.Bundle;

import app.binding.ActivityBinding;
import kotlin.jvm.internal.Intrinsics;

public abstract class ViewBindingActivity extends BaseActivity {
    public abstract ActivityBinding inflateBinding();

    public final ActivityBinding getBinding() {
        ActivityBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("_vb");
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created after super.onCreate. getBinding throws before this point.
        this.binding = inflateBinding();
        setContentView(getBinding().getRoot());
    }

    public ActivityBinding binding;
}
