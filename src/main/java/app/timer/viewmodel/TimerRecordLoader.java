/*
 * Computes per-type statistics for finished timers. It runs a Room query for records with the
 * finished status code, reads each cursor row into a TimerRecord, and groups the records by the id
 * of their timer type. It then posts one StatisticsItem per group to
 * TimerRecordViewModel.timerTypes. The database read inside invokeSuspend is synchronous and
 * blocks whatever thread runs it, while postValue delivers the finished list to observers on the
 * main thread.
 */
package app.timer.viewmodel;

import android.database.Cursor;
import androidx.lifecycle.MutableLiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dev.timerthread.db.bean.TimerRecord;
import com.dev.timerthread.db.bean.TimerType;

import qualenex.TimerRecordDao;
import qualenex.TimerRecordDaoImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import model.StatisticsItem;
import model.TimerStatus;

import app.timer.data.TimerRepository;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TimerRecordLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimerRecordViewModel this$0;

    public TimerRecordLoader(TimerRecordViewModel timerRecordViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = timerRecordViewModel;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Always returns unit; whatever invokeSuspend returns is discarded.
        TimerRecordLoader loader = (TimerRecordLoader) create((CoroutineScope) p0, (Continuation) p1);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TimerRecordLoader(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        ResultKt.throwOnFailure(obj);
        TimerRecordViewModel timerRecordViewModel = this.this$0;

        TimerRecordDao dao = TimerRepository.getAppDatabase().timerRecordDao();
        TimerRecordDaoImpl daoImpl = (TimerRecordDaoImpl) dao;
        // The 1 is the number of bind arguments; the query comes from Room's shared pool and is
        // handed back by release in the finally block.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tb_timer_record WHERE status = ?", 1);
        // status code stored for TimerStatus.FINISH
        query.bindLong(1, 3);
        RoomDatabase database = daoImpl.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        List<TimerRecord> records;
        try {
            // Column positions are looked up once by name and throw if a column is missing, so a
            // schema rename fails here rather than reading the wrong column.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int startAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startAt");
            int pausedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pausedAt");
            int finishAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finishAt");
            int remainingTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remainingTime");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int timerTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timerType");
            int sortIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sort");
            int primaryColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "primaryColor");
            records = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                long startAt = cursor.getLong(startAtIndex);
                long pausedAt = cursor.getLong(pausedAtIndex);
                long finishAt = cursor.getLong(finishAtIndex);
                long remainingTime = cursor.getLong(remainingTimeIndex);
                // The stored integer is mapped back to a TimerStatus, and the timerType text is
                // turned into a TimerType by the DAO's converter; both text columns may be null.
                TimerStatus status = androidx.work.AppCompanion.statusOf(cursor.getInt(statusIndex));
                String timerTypeValue = cursor.isNull(timerTypeIndex) ? null : cursor.getString(timerTypeIndex);
                TimerType timerType = daoImpl.timerTypeConverter.stringToValue(timerTypeValue);
                int sort = cursor.getInt(sortIndex);
                String primaryColor = cursor.isNull(primaryColorIndex) ? null : cursor.getString(primaryColorIndex);
                records.add(new TimerRecord(id, startAt, pausedAt, finishAt, remainingTime, status, timerType, sort, primaryColor));
            }
        } finally {
            // Closing the cursor and releasing the query run even when a row read throws, so
            // neither is leaked.
            cursor.close();
            query.release();
        }

        // allTimers holds each record's timer type in query order, one per record, and serves as
        // the pool for picking one representative TimerType per group.
        List<TimerType> allTimers = new ArrayList(CollectionsKt.collectionSizeOrDefault(records, 10));
        for (TimerRecord record : records) {
            allTimers.add(record.getTimerType());
        }

        // A LinkedHashMap keeps groups in order of first appearance: records with type ids 5, 7, 5
        // give {5: [first, third], 7: [second]}.
        Map<Integer, List<TimerRecord>> recordsByType = new LinkedHashMap<>();
        for (TimerRecord record : records) {
            Integer typeId = record.getTimerType().getId();
            List<TimerRecord> group = recordsByType.get(typeId);
            if (group == null) {
                group = new ArrayList<>();
                recordsByType.put(typeId, group);
            }
            group.add(record);
        }

        List<StatisticsItem> list = new ArrayList(recordsByType.size());
        for (Map.Entry entry : recordsByType.entrySet()) {
            // The representative is the first type in allTimers whose id equals the group key,
            // which is the type of the group's first record.
            Iterator iterator = allTimers.iterator();
            TimerType representative = null;
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                TimerType candidate = (TimerType) iterator.next();
                if (candidate.getId() == ((Number) entry.getKey()).intValue()) {
                    representative = candidate;
                    break;
                }
            }
            // A group with no matching type would add null; filterNotNull strips such entries
            // before posting, so observers get only real items.
            list.add(representative != null ? new StatisticsItem(representative, (List) entry.getValue()) : null);
        }


        ((MutableLiveData) timerRecordViewModel.timerTypes.getValue()).postValue(CollectionsKt.filterNotNull(list));
        return Unit.INSTANCE;
    }
}
