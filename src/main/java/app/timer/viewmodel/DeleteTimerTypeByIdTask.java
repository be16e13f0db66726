package app.timer.viewmodel;

import qualenex.TimerRecordDaoImpl;

import k.d_2;

import l9.p_2;

import app.timer.data.TimerRepository;
import kotlin.ResultKt;

import v1.w_2;

import v9.v_2;

import z1.g_2;

/**
 * Runs the DAO's deleteRecordStatement with $id bound as its first parameter.
 */
public final class DeleteTimerTypeByIdTask extends e9.f_2 implements p_2 {
    public final TimerViewModel this$0;
    public final int $id;

    public DeleteTimerTypeByIdTask(TimerViewModel timerViewModel, int id, c9.f_2 continuation) {
        super(2, continuation);
        this.this$0 = timerViewModel;
        this.$id = id;
    }

    @Override
    public final Object f(Object p0, Object p1) {
        DeleteTimerTypeByIdTask task = (DeleteTimerTypeByIdTask) m((v_2) p0, (c9.f_2) p1);
        y8.l_2 unit = y8.l_2.a;
        task.o(unit);
        return unit;
    }

    @Override
    public final c9.f_2 m(Object obj, c9.f_2 continuation) {
        return new DeleteTimerTypeByIdTask(this.this$0, this.$id, continuation);
    }

    @Override
    public final Object o(Object obj) {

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
        return y8.l_2.a;
    }
}
