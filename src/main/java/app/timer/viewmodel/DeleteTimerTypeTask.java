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
 * Deletes the item's type through the repository. Unlike AddTimerTypeTask, it leaves the in-memory
 * list untouched. The $category field holds a TemplateItem.
 */
public final class DeleteTimerTypeTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TemplateViewModel this$0;
    public final TemplateItem $category;

    public DeleteTimerTypeTask(TemplateViewModel templateViewModel, TemplateItem categoryBean, Continuation continuation) {
        super(2, continuation);
        this.this$0 = templateViewModel;
        this.$category = categoryBean;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        DeleteTimerTypeTask task = (DeleteTimerTypeTask) create((CoroutineScope) p0, (Continuation) p1);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteTimerTypeTask(this.this$0, this.$category, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        ResultKt.throwOnFailure(obj);


        ((TimerRepository) this.this$0.repository.getValue()).deleteTypes(this.$category.timerType);


        return Unit.INSTANCE;
    }
}
