/*
 * Base for view-binding dialogs. onCreate gets the subclass's binding, stores it, sets its root as
 * the content view and then lets the subclass attach listeners. show records when the dialog
 * appeared. scheduleAutoDismiss measures from that moment so a dialog stays up for a requested
 * span, then closes either at once or through a coroutine in its lifecycle scope.
 */
package app.delay;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;

import com.time.multiple.timer.R;

import actionmode.ThemedDialog;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public abstract class BaseDialog extends ThemedDialog {
    /**
     * Set by show. If show never ran, this stays 0, so the elapsed time is huge and
     * scheduleAutoDismiss dismisses at once.
     */
    public long shownAtMillis;

    public abstract void setupListeners();

    public abstract ViewBinding inflateBinding();

    public BaseDialog(Context context) {
        super(context, R.style.TransparentDialog);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public ViewBinding vb;

    /**
     * Valid only after onCreate has run; earlier calls throw an uninitialized-property exception.
     */
    public final ViewBinding getBinding() {
        ViewBinding binding = this.vb;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vb");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewBinding inflateBinding = inflateBinding();
        Intrinsics.checkNotNullParameter(inflateBinding, "<set-?>");
        this.vb = inflateBinding;
        setContentLayout(getBinding().getRoot());
        // Runs last because subclasses reach their views through getBinding.
        setupListeners();
    }

    @Override
    public final void show() {
        super.show();
        shownAtMillis = System.currentTimeMillis();
    }

    // Dismisses once the dialog has been shown for the requested time; the wait is capped at one minute.
    public static void scheduleAutoDismiss(final BaseDialog dialog, long desiredDuration) {
        long finishedAt = System.currentTimeMillis();
        long elapsed = finishedAt - dialog.shownAtMillis;
        // Example: asking for 400 ms when the dialog was shown 150 ms ago waits 250 ms. If it was
        // shown 500 ms ago, the result is -100, which is raised to 0, so it dismisses now.
        long remaining = Math.max(0, Math.min(60_000, desiredDuration - elapsed));
        if (remaining > 0) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new DelayedDismissTask(remaining, null, dialog, null));
        } else {
            dialog.dismissDialog();
        }
    }
}
