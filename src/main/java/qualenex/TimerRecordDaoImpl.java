/*
 * Holds the database, a shared statement that deletes by id, and an upsert pair for
 * tb_timer_record. It also holds the converters that the record adapters read through their dao
 * reference.
 */
package qualenex;

import androidx.appcompat.widget.d0_2;
import androidx.work.AppCompanion;

import com.dev.timerthread.db.bean.TimerType;

import androidx.room.RoomDatabase;

public final class TimerRecordDaoImpl implements TimerRecordDao {


    public final RoomDatabase database;

    public final TimerRecordDeleteStatement deleteRecordStatement;

    public final d0_2 upsertAdapter;

    public final AppCompanion statusConverter = new AppCompanion(8);

    /**
     * Turns a record's timerType into the text bound to column 7.
     */
    public final TimerType.Converter timerTypeConverter = new TimerType.Converter();

    public TimerRecordDaoImpl(RoomDatabase database) {
        this.database = database;
        // these adapters are created but not kept
        new TimerRecordInsertionAdapter(this, database);
        new TimerDeleteOrUpdateAdapter(database, 0);
        new TimerRecordStatusUpdateAdapter(this, database);
        deleteRecordStatement = new TimerRecordDeleteStatement(database);
        // The upsert pairs a plain INSERT, which fails on an existing id instead of replacing it,
        // with an UPDATE keyed by id.
        upsertAdapter = new d0_2(new TimerRecordPlainInsertionAdapter(this, database),
                new TimerRecordUpdateAdapter(this, database));
    }

}
