/*
 * Coroutine body that writes one template item's timer type through the template view model's
 * repository. invoke builds a fresh copy for the given continuation and runs invokeSuspend once.
 * That call does not suspend, so the write runs on whatever dispatcher the caller launched it on.
 */
package app.timer.viewmodel;

import model.TemplateItem;

import app.timer.data.TimerRepository;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stores the item's type through the repository (updateTypes runs the timer type's UPDATE). Unlike
 * UpdateAndRemoveTimerTask, it leaves the in-memory list untouched.
 */
public final class UpdateTimerTypeTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TemplateViewModel this$0;
    public final TemplateItem $item;

    public UpdateTimerTypeTask(TemplateViewModel templateViewModel, TemplateItem item, Continuation continuation) {
        super(2, continuation);
        this.this$0 = templateViewModel;
        this.$item = item;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        UpdateTimerTypeTask task = (UpdateTimerTypeTask) create((CoroutineScope) p0, (Continuation) p1);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy captures the same view model and item, so relaunching it writes the same type
        // again.
        return new UpdateTimerTypeTask(this.this$0, this.$item, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        // On the first run obj is the Unit passed by invoke, so this only rethrows when resumed
        // with a failed Result.
        ResultKt.throwOnFailure(obj);


        ((TimerRepository) this.this$0.repository.getValue()).updateTypes(this.$item.timerType);


        return Unit.INSTANCE;
    }
}
