/*
 * Runs MobileAds.initialize as a Kotlin suspend lambda, so MobileAdsManager can launch it on a
 * coroutine dispatcher. invoke builds a fresh instance through create and runs its body at once.
 * invokeSuspend does the work and finishes without suspending. It hands the callback to a
 * MobileAdsInitListener, which fires when initialization completes.
 */
package ads;

import androidx.work.AppCompanion;

import com.google.android.gms.ads.MobileAds;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MobileAdsInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final Function0 callback;

    public MobileAdsInitCoroutine(Function0 callback, Continuation continuation)
    {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object object, Object object2)
    {
        // create copies only the callback into the new instance. The scope argument is cast but
        // not kept.
        MobileAdsInitCoroutine coroutine = (MobileAdsInitCoroutine) create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation)
    {
        return new MobileAdsInitCoroutine(this.callback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        // throwOnFailure rethrows if the resume value is a failed Result, before any SDK call is
        // made.
        ResultKt.throwOnFailure(obj);
        // The application context from AppCompanion is used, not an activity, so the SDK holds no
        // reference to a screen.
        MobileAds.initialize(AppCompanion.getAppContext(), new MobileAdsInitListener(this.callback));
        return Unit.INSTANCE;
    }
}
