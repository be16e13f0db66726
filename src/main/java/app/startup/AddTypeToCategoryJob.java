/*
 * Coroutine body that saves a new timer type and links it to its category. When the insert returns
 * exactly one id, it loads the category whose keyCode matches the type's, appends the id to
 * typeIds if absent, writes the category back in a transaction, and finishes the activity. Any
 * other insert result posts an AlarmStopRunnable with code 12 to the UI thread instead.
 */
package app.startup;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.provider.AlarmStopRunnable;
import kotlinx.coroutines.CoroutineScope;
import app.timer.data.TimerRepository;
import kotlin.Unit;
import com.dev.timerthread.db.bean.TimerCategory;
import com.dev.timerthread.db.bean.TimerType;
import com.dev.timerthread.ui.activity.AddTimerActivity;
import qualenex.TimerCategoryDaoImpl;

public final class AddTypeToCategoryJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public AddTypeToCategoryJob(AddTimerActivity addTimerActivity, TimerType timerType, Continuation continuation) {
        super(2, continuation);
        this.activity = addTimerActivity;
        this.type = timerType;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create, so the activity and type are bound per
        // run.
        return
                ((AddTypeToCategoryJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AddTypeToCategoryJob(this.activity, this.type, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine was resumed with a failure, before any database work starts.
        ResultKt.throwOnFailure($result);
        TimerRepository timerRepository = (TimerRepository) this.activity.repository.getValue();
        TimerType[] types = {this.type};
        Intrinsics.checkNotNullParameter(this.type, "type");
        List<Long> ids = timerRepository.typeDao.insert(types);
        // One id is expected because one type was passed; any other count skips both the category
        // update and the finish.
        if (ids.size() == 1) {
            AddTimerActivity addTimerActivity = this.activity;
            TimerRepository timerRepository2 = (TimerRepository) addTimerActivity.repository.getValue();
            String categoryKeyCode = this.type.getCategoryKeyCode();
            int typeId = (int) ids.get(0).longValue();
            Intrinsics.checkNotNullParameter(categoryKeyCode, "categoryKeyCode");
            // A non-positive id skips the category lookup, but the activity is still finished
            // below.
            if (typeId > 0) {
                TimerCategoryDaoImpl timerCategoryDaoImpl = (TimerCategoryDaoImpl) timerRepository2.categoryDao;
                RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM tb_timer_category WHERE keyCode = ?", 1);
                statement.bindString(1, categoryKeyCode);
                RoomDatabase roomDatabase = timerCategoryDaoImpl.database;
                // Room rejects this call on the main thread unless main-thread queries are
                // allowed, so the job has to run on a background dispatcher.
                roomDatabase.assertNotMainThread();
                Cursor cursor = DBUtil.query(roomDatabase, statement, false, null);

                TimerCategory category;

                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int keyCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "keyCode");
                    int typeIdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "typeIds");
                    int enableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enable");
                    int nameListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nameList");
                    // Only the first matching row is read. Null text columns reach the converters
                    // as null, and no row at all leaves category null.
                    category = cursor.moveToFirst() ? new TimerCategory(cursor.getInt(idIndex), cursor.isNull(keyCodeIndex) ? null : cursor.getString(keyCodeIndex), timerCategoryDaoImpl.typeIdsConverter.stringToList(cursor.isNull(typeIdsIndex) ? null : cursor.getString(typeIdsIndex)), cursor.getInt(enableIndex) != 0, timerCategoryDaoImpl.converter.stringToValue(cursor.isNull(nameListIndex) ? null : cursor.getString(nameListIndex))) : null;
                } finally {
                    // Closing in finally frees the cursor and returns the pooled statement even
                    // when a column lookup throws.
                    cursor.close();
                    statement.release();
                }
                // The id is added only once, so repeating the job for the same type skips the
                // write.
                if (category != null && !category.getTypeIds().contains(Integer.valueOf(typeId))) {
                    category.getTypeIds().add(Integer.valueOf(typeId));
                    roomDatabase.assertNotMainThread();
                    roomDatabase.beginTransaction();
                    // The update commits only if setTransactionSuccessful runs; if handleMultiple
                    // throws, endTransaction rolls the write back.
                    try {
                        timerCategoryDaoImpl.updateAdapter.handleMultiple(new TimerCategory[]{category});
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        roomDatabase.endTransaction();
                    }
                }
            }

            addTimerActivity.finish();
        } else {
            this.activity.runOnUiThread(new AlarmStopRunnable(this.activity, 12));
        }

        return Unit.INSTANCE;
    }

    public final AddTimerActivity activity;
    public final TimerType type;
}
