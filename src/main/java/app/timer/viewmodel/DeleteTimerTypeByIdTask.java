package app.timer.viewmodel;

import qualenex.TimerRecordDaoImpl;

import k.d_2;


import app.timer.data.TimerRepository;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import v1.w_2;


import z1.g_2;

/**
 * Runs the DAO's deleteRecordStatement with $id bound as its first parameter.
 */
public final class DeleteTimerTypeByIdTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimerViewModel this$0;
    public final int $id;

    public DeleteTimerTypeByIdTask(TimerViewModel timerViewModel, int id, Continuation continuation) {
        super(2, continuation);
        this.this$0 = timerViewModel;
        this.$id = id;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        DeleteTimerTypeByIdTask task = (DeleteTimerTypeByIdTask) create((CoroutineScope) p0, (Continuation) p1);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteTimerTypeByIdTask(this.this$0, this.$id, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        ResultKt.throwOnFailure(obj);

        this.this$0.getDatabase().getClass();
        TimerRecordDaoImpl dao = (TimerRecordDaoImpl) TimerRepository.getAppDatabase().timerRecordDao();

        w_2 roomDatabase = dao.database;
        roomDatabase.b();
        d_2 d2 = dao.deleteRecordStatement;

        g_2 stmt = d2.c();
        stmt.H(1, this.$id);
        try {
            // k() always follows c(), while n() runs only when stmt.p() returns without throwing.
            roomDatabase.c();
            try {
                stmt.p();
                roomDatabase.n();
            } finally {
                roomDatabase.k();
            }
        } finally {
            // The statement is handed back to d2 even when execution fails.
            d2.p(stmt);
        }
        return Unit.INSTANCE;
    }
}
