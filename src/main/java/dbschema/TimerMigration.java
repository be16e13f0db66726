/*
 * Gives Room one migration class for both upgrade steps: the constructor picks the version pair
 * from kind, and migrate(database) runs the same OpenHelperDelegate create statements whichever
 * step is running. migrate() is for callers that want pending steps applied now; it opens the
 * writable database rather than touching any table itself.
 */
package dbschema;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.timer.data.TimerRepository;

/**
 * The database's migrations to version 3. Kind 7 is the migration added to the builder
 * (version 2 to 3), kind 8 the auto-migration that AppDatabase_Impl lists (version 1 to 2). The
 * SQL of the older versions is not in the code, so each step brings the database to the
 * version-3 tables: it creates the ones that are missing and leaves existing rows alone.
 */
public final class TimerMigration extends Migration {
    public final int kind;

    public TimerMigration(int kind) {
        // kind 8 yields 1 to 2; every other kind, such as 7, yields 2 to 3.
        super(kind == 8 ? 1 : 2, kind == 8 ? 2 : 3);
        this.kind = kind;
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        for (String sql : OpenHelperDelegate.CREATE_TABLES) {
            database.execSQL(sql);
        }
    }

    /**
     * Opens the app's database, which runs any migration still pending; a database already at
     * version 3 is only opened.
     */
    public void migrate() {
        TimerRepository.database().getOpenHelper().getWritableDatabase();
    }
}
