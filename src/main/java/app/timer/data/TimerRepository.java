/*
 * Reads and writes timer records, categories and types in a Room database. database() builds one
 * shared AppDatabase lazily under a lock, and instance() does the same for the repository. The
 * constructor takes its category and type DAOs from that database. The load methods run fixed
 * SELECT statements and map each cursor row to a bean by column name, passing text columns through
 * the DAOs' converters. The write methods wrap each batch in one transaction.
 */
package app.timer.data;

import android.database.Cursor;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.work.AppCompanion;
import androidx.work.SharedCompanion;

import com.dev.timerthread.MyApp;
import com.dev.timerthread.db.AppDatabase;
import com.dev.timerthread.db.bean.TimerCategory;
import com.dev.timerthread.db.bean.TimerRecord;
import com.dev.timerthread.db.bean.TimerType;

import model.TimerStatus;

import qualenex.TimerCategoryDao;
import qualenex.TimerCategoryDaoImpl;
import qualenex.TimerDataSource;
import qualenex.TimerDeleteOrUpdateAdapter;
import qualenex.TimerRecordDaoImpl;

import database.DatabaseCompanion;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import dbschema.TimerMigration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class TimerRepository {

    public static final SharedCompanion Companion = new SharedCompanion(6, 0);

    public final TimerCategoryDao categoryDao;

    public final TimerDataSource typeDao;

    /** Opens (and so migrates) the database before the records screen loads. */
    public static final TimerMigration migration = AppDatabase.MIGRATIONS;

    /**
     * volatile lets the unlocked read in instance() see a fully built repository that another
     * thread published.
     */
    private static volatile TimerRepository sharedInstance;

    public TimerRepository() {
        // database() is called twice here, but after the first build both calls return the one
        // stored AppDatabase.
        this.categoryDao = database().timerCategoryDao();
        this.typeDao = database().timerTypeDao();
    }

    public static AppDatabase database() {
        AppDatabase appDatabase;
        DatabaseCompanion companion = AppDatabase.Companion;
        MyApp app = AppCompanion.getApp();
        appDatabase = AppDatabase.instance;
        // The unlocked check makes later calls cheap. The second check inside the lock on
        // AppDatabase.Companion stops two threads that both saw null from building two databases.
        if (appDatabase == null) {
            synchronized (companion) {
                appDatabase = AppDatabase.instance;
                if (appDatabase == null) {
                    RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(app, AppDatabase.class, "db_multi_timer_thread");
                    // Room applies these migrations when the file holds an older schema version;
                    // without a matching path, opening it fails.
                    builder.addMigrations(AppDatabase.MIGRATIONS);
                    AppDatabase it = builder.build();
                    appDatabase = it;
                    AppDatabase.instance = appDatabase;
                }
            }
        }
        return appDatabase;
    }

    /**
     * The app's one repository, made on first use.
     */
    public static TimerRepository instance() {
        TimerRepository repository = sharedInstance;
        if (repository == null) {
            // This follows the same double-checked pattern as database(), locking on the class
            // object.
            synchronized (TimerRepository.class) {
                repository = sharedInstance;
                if (repository == null) {
                    repository = new TimerRepository();
                    sharedInstance = repository;
                }
            }
        }
        return repository;
    }

    /**
     * The shared database, as the view-model tasks name it.
     */
    public static AppDatabase getAppDatabase() {
        return database();
    }

    /**
     * Inserts the types (an id of 0 gets a new row id) in one transaction and answers the row id
     * of each, in order.
     */
    public final List<Long> insertTypes(TimerType... types) {
        return typeDao.saveTypes(types);
    }

    /**
     * Inserts the categories (an id of 0 gets a new row id, an existing id is replaced) in one
     * transaction.
     */
    public final void insertCategory(TimerCategory... categories) {
        // The cast assumes categoryDao is a TimerCategoryDaoImpl; any other implementation throws
        // ClassCastException here.
        TimerCategoryDaoImpl dao = (TimerCategoryDaoImpl) categoryDao;
        RoomDatabase db = dao.database;
        // assertNotSuspendingTransaction throws if this thread is inside a suspending Room
        // transaction.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        // If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls back
        // the inserts already made, so the batch is all or nothing.
        try {
            for (TimerCategory category : categories) {
                dao.insertAdapter.insert(category);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Static, unlike the other loaders, so it reaches the record DAO through database() rather
     * than a field. It returns every row of tb_timer_record.
     */
    public static ArrayList loadRecords() {
        TimerRecordDaoImpl recordDao = (TimerRecordDaoImpl) database().timerRecordDao();
        // acquire takes the SQL and its bind-argument count, 0 here. The query object is pooled
        // and must be released, which the finally block does.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tb_timer_record", 0);
        RoomDatabase db = recordDao.database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        ArrayList list;
        try {
            // Column indexes are looked up by name once before the loop, so column order does not
            // matter. A missing column throws IllegalArgumentException before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int startAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startAt");
            int pausedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pausedAt");
            int finishAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finishAt");
            int remainingTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remainingTime");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int timerTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timerType");
            int sortIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sort");
            int primaryColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "primaryColor");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                long startAt = cursor.getLong(startAtIndex);
                long pausedAt = cursor.getLong(pausedAtIndex);
                long finishAt = cursor.getLong(finishAtIndex);
                long remainingTime = cursor.getLong(remainingTimeIndex);
                int statusValue = cursor.getInt(statusIndex);
                // status is stored as an int and mapped through AppCompanion.statusOf. timerType
                // is text, becomes null for a NULL column, and goes to the DAO's converter.
                TimerStatus status = AppCompanion.statusOf(statusValue);
                String typeJson = cursor.isNull(timerTypeIndex) ? null : cursor.getString(timerTypeIndex);
                TimerType type = recordDao.timerTypeConverter.stringToValue(typeJson);
                int sort = cursor.getInt(sortIndex);
                String primaryColor = cursor.isNull(primaryColorIndex) ? null : cursor.getString(primaryColorIndex);
                list.add(new TimerRecord(id, startAt, pausedAt, finishAt, remainingTime, status, type, sort, primaryColor));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Only rows with enable = 1 are selected, so enabled comes out true for each returned
     * category. The typeIds and nameList text go through the DAO's converters into a list and a
     * map.
     */
    public final ArrayList loadCategories() {
        TimerCategoryDaoImpl dao = (TimerCategoryDaoImpl) categoryDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tb_timer_category WHERE enable = 1", 0);
        RoomDatabase db = dao.database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        ArrayList list;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int keyCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "keyCode");
            int typeIdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "typeIds");
            int enableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enable");
            int nameListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nameList");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                boolean keyCodeNull = cursor.isNull(keyCodeIndex);
                // nameListJson stays null when the column is NULL, and the converter receives that
                // null as is.
                String nameListJson = null;
                String keyCode = keyCodeNull ? null : cursor.getString(keyCodeIndex);
                String typeIdsJson = cursor.isNull(typeIdsIndex) ? null : cursor.getString(typeIdsIndex);
                List typeIds = dao.typeIdsConverter.stringToList(typeIdsJson);
                boolean enabled = cursor.getInt(enableIndex) != 0;
                if (!cursor.isNull(nameListIndex)) {
                    nameListJson = cursor.getString(nameListIndex);
                }
                Map<String, String> names = dao.converter.stringToValue(nameListJson);
                list.add(new TimerCategory(id, keyCode, typeIds, enabled, names));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Returns every row of tb_timer_type, including disabled ones. stickyOnPanel, enableAlarm and
     * enableVibrate become true for any non-zero integer.
     */
    public final ArrayList loadTypes() {
        TimerDataSource dataSource = typeDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tb_timer_type", 0);
        RoomDatabase db = (RoomDatabase) dataSource.owner;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        ArrayList list;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int iconNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iconName");
            int stickyOnPanelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stickyOnPanel");
            int categoryKeyCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryKeyCode");
            int primaryColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "primaryColor");
            int enableAlarmIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enableAlarm");
            int alarmNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "alarmName");
            int alarmVolumeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "alarmVolume");
            int enableVibrateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enableVibrate");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                boolean nameNull = cursor.isNull(nameIndex);
                String alarmName = null;
                String name = nameNull ? null : cursor.getString(nameIndex);
                long duration = cursor.getLong(durationIndex);
                String iconName = cursor.isNull(iconNameIndex) ? null : cursor.getString(iconNameIndex);
                boolean stickyOnPanel = cursor.getInt(stickyOnPanelIndex) != 0;
                String categoryKeyCode = cursor.isNull(categoryKeyCodeIndex) ? null : cursor.getString(categoryKeyCodeIndex);
                String primaryColor = cursor.isNull(primaryColorIndex) ? null : cursor.getString(primaryColorIndex);
                boolean enableAlarm = cursor.getInt(enableAlarmIndex) != 0;
                if (!cursor.isNull(alarmNameIndex)) {
                    alarmName = cursor.getString(alarmNameIndex);
                }
                float alarmVolume = cursor.getFloat(alarmVolumeIndex);
                int enableVibrate = cursor.getInt(enableVibrateIndex);
                list.add(new TimerType(id, name, duration, iconName, stickyOnPanel, categoryKeyCode, primaryColor,
                        enableAlarm, alarmName, alarmVolume, enableVibrate != 0));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    public final void updateTypes(TimerType... types) {
        // This is a shallow copy: the adapter gets its own array, but the TimerType objects are
        // shared with the caller.
        TimerType[] typesCopy = Arrays.copyOf(types, types.length);
        TimerDataSource dataSource = this.typeDao;
        RoomDatabase db = (RoomDatabase) dataSource.owner;
        db.assertNotSuspendingTransaction();
        // All types are handled inside this one transaction, through the update adapter held in
        // the data source's cache field.
        db.beginTransaction();
        try {
            ((TimerDeleteOrUpdateAdapter) dataSource.cache).handleMultiple(typesCopy);
            // Skipped when handleMultiple throws, so endTransaction then rolls the whole batch back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
