/*
 * Coroutine body, in Kotlin suspend-lambda form, that applies prepared layout params to the splash
 * fragment's vProgress view. ProgressTimerTask launches it on the main dispatcher so the view is
 * changed on the UI thread. create copies the captured fragment and params into a new instance.
 * invoke builds that instance and runs the body at once, without suspending.
 */
package app.timer.ui;

import android.widget.LinearLayout;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class LayoutWeightCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashFragment this$0;
    public final LinearLayout.LayoutParams $params;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LayoutWeightCoroutine layoutWeightCoroutine = new LayoutWeightCoroutine(this.this$0, this.$params, continuation);
        return layoutWeightCoroutine;
    }

    public LayoutWeightCoroutine(SplashFragment splashFragment, LinearLayout.LayoutParams layoutParams, Continuation continuation) {
        super(2, continuation);
        this.this$0 = splashFragment;
        this.$params = layoutParams;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the result is rethrown before any view is touched.
        ResultKt.throwOnFailure(obj);
        this.this$0.getBinding().vProgress.setLayoutParams(this.$params);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        LayoutWeightCoroutine coroutine = (LayoutWeightCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
