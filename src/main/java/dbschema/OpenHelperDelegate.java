/*
 * Tells Room how to build, drop and verify the app's three tables. RoomOpenHelper calls
 * createAllTables and onCreate for a new file, dropAllTables on a destructive migration,
 * onValidateSchema to check an existing file, and onOpen on every open. The hooks forward to the
 * callbacks registered on the AppDatabase_Impl passed in, so those callbacks see the same events.
 */
package dbschema;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dev.timerthread.db.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Room open-helper delegate of AppDatabase: creates, drops and checks the three tables exactly as
 * the generated adapters and cursors use them. The identity hash that goes with this schema is
 * given by AppDatabase_Impl.
 */
public final class OpenHelperDelegate extends RoomOpenHelper.Delegate {

    /** The version-3 tables, in the column order of the generated insert statements. */
    static final String[] CREATE_TABLES = {
            "CREATE TABLE IF NOT EXISTS `tb_timer_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startAt` INTEGER NOT NULL, `pausedAt` INTEGER NOT NULL, `finishAt` INTEGER NOT NULL, `remainingTime` INTEGER NOT NULL, `status` INTEGER NOT NULL, `timerType` TEXT, `sort` INTEGER NOT NULL, `primaryColor` TEXT)",
            "CREATE TABLE IF NOT EXISTS `tb_timer_type` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `duration` INTEGER NOT NULL, `iconName` TEXT, `stickyOnPanel` INTEGER NOT NULL, `categoryKeyCode` TEXT, `primaryColor` TEXT, `enableAlarm` INTEGER NOT NULL, `alarmName` TEXT, `alarmVolume` REAL NOT NULL, `enableVibrate` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `tb_timer_category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyCode` TEXT, `typeIds` TEXT NOT NULL, `enable` INTEGER NOT NULL, `nameList` TEXT)"
    };

    /**
     * Supplies the registered callbacks and onDatabaseOpened, and it must be set before Room calls
     * any hook.
     */
    public final AppDatabase_Impl database;
    public final int kind;

    /**
     * The base Delegate keeps version as the schema version this class describes.
     */
    public OpenHelperDelegate(AppDatabase_Impl database, int version, int kind) {
        super(version);
        this.database = database;
        this.kind = kind;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Every CREATE statement uses IF NOT EXISTS, so running it on a file that already has the
        // table leaves that table untouched.
        for (String sql : CREATE_TABLES) {
            db.execSQL(sql);
        }
        // room_master_table holds the identity hash that Room compares when it opens the file, to
        // detect a schema that differs from this one.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed primary key keeps exactly one row, so running this again
        // overwrites the stored hash instead of adding a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '677447ac55fb617f0a2085e73cd4eb67')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `tb_timer_record`");
        db.execSQL("DROP TABLE IF EXISTS `tb_timer_type`");
        db.execSQL("DROP TABLE IF EXISTS `tb_timer_category`");
        // Callbacks hear onDestructiveMigration only after all three tables are gone; a null list
        // means no callbacks were registered.
        List<? extends RoomDatabase.Callback> callbacks = database.callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        List<? extends RoomDatabase.Callback> callbacks = database.callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // AppDatabase_Impl learns of the open before any registered callback does.
        database.onDatabaseOpened(db);
        List<? extends RoomDatabase.Callback> callbacks = database.callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(db);
            }
        }
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each capacity matches its table's column count: 9 here, then 11 and 5 below.
        HashMap<String, TableInfo.Column> recordColumns = new HashMap<>(9);
        // Primary-key position 1 marks id as the first and only key column, since every other
        // column passes 0.
        recordColumns.put("id", column("id", "INTEGER", true, 1));
        recordColumns.put("startAt", column("startAt", "INTEGER", true, 0));
        recordColumns.put("pausedAt", column("pausedAt", "INTEGER", true, 0));
        recordColumns.put("finishAt", column("finishAt", "INTEGER", true, 0));
        recordColumns.put("remainingTime", column("remainingTime", "INTEGER", true, 0));
        recordColumns.put("status", column("status", "INTEGER", true, 0));
        recordColumns.put("timerType", column("timerType", "TEXT", false, 0));
        recordColumns.put("sort", column("sort", "INTEGER", true, 0));
        recordColumns.put("primaryColor", column("primaryColor", "TEXT", false, 0));
        // The tables are checked in order and the first mismatch is returned, so a bad
        // tb_timer_record hides any problem in the later tables.
        RoomOpenHelper.ValidationResult result = check(db, "tb_timer_record", recordColumns);
        if (!result.isValid) {
            return result;
        }
        HashMap<String, TableInfo.Column> typeColumns = new HashMap<>(11);
        typeColumns.put("id", column("id", "INTEGER", true, 1));
        typeColumns.put("name", column("name", "TEXT", false, 0));
        typeColumns.put("duration", column("duration", "INTEGER", true, 0));
        typeColumns.put("iconName", column("iconName", "TEXT", false, 0));
        typeColumns.put("stickyOnPanel", column("stickyOnPanel", "INTEGER", true, 0));
        typeColumns.put("categoryKeyCode", column("categoryKeyCode", "TEXT", false, 0));
        typeColumns.put("primaryColor", column("primaryColor", "TEXT", false, 0));
        typeColumns.put("enableAlarm", column("enableAlarm", "INTEGER", true, 0));
        typeColumns.put("alarmName", column("alarmName", "TEXT", false, 0));
        // alarmVolume is the only REAL column, so a live column with a different type affinity
        // fails the equality check.
        typeColumns.put("alarmVolume", column("alarmVolume", "REAL", true, 0));
        typeColumns.put("enableVibrate", column("enableVibrate", "INTEGER", true, 0));
        result = check(db, "tb_timer_type", typeColumns);
        if (!result.isValid) {
            return result;
        }
        HashMap<String, TableInfo.Column> categoryColumns = new HashMap<>(5);
        categoryColumns.put("id", column("id", "INTEGER", true, 1));
        categoryColumns.put("keyCode", column("keyCode", "TEXT", false, 0));
        // typeIds is the one NOT NULL text column in the category table, so an existing table that
        // allows null there fails validation.
        categoryColumns.put("typeIds", column("typeIds", "TEXT", true, 0));
        categoryColumns.put("enable", column("enable", "INTEGER", true, 0));
        categoryColumns.put("nameList", column("nameList", "TEXT", false, 0));
        return check(db, "tb_timer_category", categoryColumns);
    }

    private static TableInfo.Column column(String name, String type, boolean notNull, int primaryKeyPosition) {
        // The null default means no DEFAULT clause is expected; CREATED_FROM_ENTITY tags this
        // column as the entity side of the comparison.
        return new TableInfo.Column(name, type, notNull, primaryKeyPosition, null, TableInfo.CREATED_FROM_ENTITY);
    }

    /** Compares the table found in the database with the one the adapters expect. */
    private static RoomOpenHelper.ValidationResult check(SupportSQLiteDatabase db, String table, HashMap<String, TableInfo.Column> columns) {
        // The expected table has no foreign keys and no indices.
        TableInfo expected = new TableInfo(table, columns, new HashSet<>(0), new HashSet<>(0));
        // Reads the live table's description from the database for the comparison.
        TableInfo existing = TableInfo.read(db, table);
        if (!expected.equals(existing)) {
            return new RoomOpenHelper.ValidationResult(false, table + "(" + table + ").\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
