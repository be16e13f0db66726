/*
 * Coroutine body that deletes one timer record by id. invoke builds a fresh copy bound to the
 * given continuation and runs invokeSuspend once, and that call never suspends. invokeSuspend gets
 * the record DAO from the app database, borrows the DAO's shared delete statement, binds the id
 * and runs it inside a transaction. The statement is shared across calls, so it is handed back in
 * a finally block.
 */
package app.timer.viewmodel;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import qualenex.TimerRecordDaoImpl;

import app.timer.data.TimerRepository;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs the DAO's deleteRecordStatement with $id bound as its first parameter.
 */
public final class DeleteTimerRecordByIdTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimerViewModel this$0;
    public final int $id;

    public DeleteTimerRecordByIdTask(TimerViewModel timerViewModel, int id, Continuation continuation) {
        super(2, continuation);
        this.this$0 = timerViewModel;
        this.$id = id;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // create copies this$0 and $id into a new instance, so each launch runs on its own
        // continuation without changing this one.
        DeleteTimerRecordByIdTask task = (DeleteTimerRecordByIdTask) create((CoroutineScope) p0, (Continuation) p1);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteTimerRecordByIdTask(this.this$0, this.$id, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        // On the first run obj is the Unit passed by invoke, so this only rethrows when resumed
        // with a failed Result.
        ResultKt.throwOnFailure(obj);

        this.this$0.getRepository().getClass();
        TimerRecordDaoImpl dao = (TimerRecordDaoImpl) TimerRepository.getAppDatabase().timerRecordDao();

        RoomDatabase roomDatabase = dao.database;
        // Throws before anything is bound or executed if called while a suspending Room
        // transaction is open.
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement deleteStatement = dao.deleteRecordStatement;

        SupportSQLiteStatement stmt = deleteStatement.acquire();
        // executeUpdateDelete returns the number of changed rows, and that count is ignored, so an
        // id that matches nothing is not an error.
        stmt.bindLong(1, this.$id);
        try {
            // endTransaction always follows beginTransaction, while setTransactionSuccessful runs only when
            // executeUpdateDelete returns without throwing.
            roomDatabase.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            // The statement is handed back to deleteStatement even when execution fails.
            deleteStatement.release(stmt);
        }
        return Unit.INSTANCE;
    }
}
