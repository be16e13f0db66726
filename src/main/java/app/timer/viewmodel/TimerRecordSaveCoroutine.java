/*
 * Saves a timer record off the main thread and pushes the stored copy back to the UI. The view
 * model's saveRecord builds one instance per save, carrying the timer bean and a callback.
 * invokeSuspend upserts the bean's record in a transaction and works out the row id. It then reads
 * that row back with a raw query and, if the row is found, launches a TimerRecordUpdateCoroutine
 * on the main dispatcher in the same scope. An empty id list or a missing row ends the work with
 * nothing posted.
 */
package app.timer.viewmodel;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dev.timerthread.db.bean.TimerRecord;

import app.timer.data.TimerRepository;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import model.TimerBean;
import qualenex.TimerRecordDaoImpl;

public final class TimerRecordSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimerBean item;
    /**
     * The scope this instance runs in; create fills it and invokeSuspend uses it to launch the
     * follow-up coroutine.
     */
    public Object scope;
    public final Function1 callback;
    public final TimerViewModel viewModel;

    public TimerRecordSaveCoroutine(final TimerViewModel viewModel, final TimerBean item, final Function1 callback, final Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.item = item;
        this.callback = callback;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Builds a fresh instance bound to the given scope and runs its body at once.
        return ((TimerRecordSaveCoroutine)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        final TimerRecordSaveCoroutine saveCoroutine = new TimerRecordSaveCoroutine(this.viewModel, this.item, this.callback, continuation);
        saveCoroutine.scope = o;
        return saveCoroutine;
    }

    // Upserts the record, reloads it by its id and posts the update on the main dispatcher.
    @Override
    public final Object invokeSuspend(final Object o) {
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(o);
        final CoroutineScope coroutineScope = (CoroutineScope)this.scope;
        final TimerViewModel viewModel = this.viewModel;
        final TimerRepository repository = viewModel.getRepository();
        // The upsert adapter takes an array, so the lone record is wrapped in a one-element array.
        final TimerRecord[] array = new TimerRecord[1];
        final TimerRecord item = array[0] = this.item.record;
        repository.getClass();
        Intrinsics.checkNotNullParameter(item, "record");
        final TimerRecordDaoImpl dao = (TimerRecordDaoImpl)TimerRepository.database().timerRecordDao();
        final RoomDatabase database2 = dao.database;
        database2.assertNotSuspendingTransaction();
        // endTransaction in the finally commits only if setTransactionSuccessful was reached; if
        // the upsert throws, the write is rolled back and the exception escapes.
        database2.beginTransaction();
        List<Long> ids;
        try {
            ids = dao.upsertAdapter.upsertAndReturnIdsList(array);
            database2.setTransactionSuccessful();
        }
        finally {
            database2.endTransaction();
        }
        // An empty id list leaves firstOrNull null, which ends the save with nothing posted.
        final Long firstId = CollectionsKt.firstOrNull(ids);
        if (firstId == null) {
            return Unit.INSTANCE;
        }
        // An upsert that found the row already there updated it and answers -1 for it; the row is
        // then the record's own id.
        final long longValue = firstId != -1L ? firstId : item.getId();
        viewModel.getRepository().getClass();
        final TimerRecordDaoImpl dao2 = (TimerRecordDaoImpl)TimerRepository.database().timerRecordDao();
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tb_timer_record WHERE id = ?", 1);
        // The resolved id, narrowed to int, fills the single placeholder: an upsert answering 7
        // reads row 7, while an answer of -1 for a record with id 3 reads row 3.
        query.bindLong(1, (int)longValue);
        final RoomDatabase database3 = dao2.database;
        database3.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database3, query, false, null);
        TimerRecord savedRecord;
        try {
            // All columns are looked up before any row is read, so a table missing one of them
            // throws here.
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int startAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startAt");
            final int pausedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pausedAt");
            final int finishAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finishAt");
            final int remainingTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remainingTime");
            final int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int timerTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timerType");
            final int sortIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sort");
            final int primaryColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "primaryColor");
            // Only the first row is read; an empty result leaves savedRecord null.
            if (cursor.moveToFirst()) {
                // Status and timer type go through converters, and the timer type and primary
                // color are read as null when the column holds SQL NULL.
                savedRecord = new TimerRecord(cursor.getInt(idIndex), cursor.getLong(startAtIndex), cursor.getLong(pausedAtIndex), cursor.getLong(finishAtIndex), cursor.getLong(remainingTimeIndex), androidx.work.AppCompanion.statusOf(cursor.getInt(statusIndex)), dao2.timerTypeConverter.stringToValue(cursor.isNull(timerTypeIndex) ? null : cursor.getString(timerTypeIndex)), cursor.getInt(sortIndex), cursor.isNull(primaryColorIndex) ? null : cursor.getString(primaryColorIndex));
            }
            else {
                savedRecord = null;
            }
        }
        finally {
            // Closing the cursor and releasing the query happen even if reading the row throws.
            cursor.close();
            query.release();
        }
        if (savedRecord == null) {
            return Unit.INSTANCE;
        }
        // The follow-up runs on the main dispatcher because it calls the callback and sets
        // LiveData, and it is launched in this coroutine's scope.
        BuildersKt.launch(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new TimerRecordUpdateCoroutine(this.callback, savedRecord, viewModel, null));
        return Unit.INSTANCE;
    }
}
