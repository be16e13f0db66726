package app.timer.viewmodel;

import l9.p_2;

import model.TemplateItem;

import app.timer.data.TimerRepository;
import kotlin.ResultKt;

import v9.v_2;

/**
 * Deletes the item's type through the repository. Unlike AddTimerTypeTask, it leaves the in-memory
 * list untouched. The $category field holds a TemplateItem.
 */
public final class DeleteTimerTypeTask extends e9.f_2 implements p_2 {
    public final TemplateViewModel this$0;
    public final TemplateItem $category;

    public DeleteTimerTypeTask(TemplateViewModel templateViewModel, TemplateItem categoryBean, c9.f_2 continuation) {
        super(2, continuation);
        this.this$0 = templateViewModel;
        this.$category = categoryBean;
    }

    @Override
    public final Object f(Object p0, Object p1) {
        DeleteTimerTypeTask task = (DeleteTimerTypeTask) m((v_2) p0, (c9.f_2) p1);
        y8.l_2 unit = y8.l_2.a;
        task.o(unit);
        return unit;
    }

    @Override
    public final c9.f_2 m(Object obj, c9.f_2 continuation) {
        return new DeleteTimerTypeTask(this.this$0, this.$category, continuation);
    }

    @Override
    public final Object o(Object obj) {

        ResultKt.throwOnFailure(obj);


        ((TimerRepository) this.this$0.repository.getValue()).deleteTypes(this.$category.timerType);


        return y8.l_2.a;
    }
}
