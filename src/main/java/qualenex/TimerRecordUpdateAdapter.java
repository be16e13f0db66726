/*
 * Binds a TimerRecord into an UPDATE that rewrites all nine columns of the row whose id matches.
 * Parameters 1 to 9 follow the insertion adapters' order and conversions, and parameter 10 repeats
 * the id for the WHERE clause. With no OR clause, SQLite's default ABORT applies when a constraint
 * fails.
 */
package qualenex;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dev.timerthread.db.bean.TimerRecord;

public final class TimerRecordUpdateAdapter extends EntityDeletionOrUpdateAdapter<TimerRecord> {

    public final TimerRecordDaoImpl dao;

    public TimerRecordUpdateAdapter(TimerRecordDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        return "UPDATE `tb_timer_record` SET `id` = ?,`startAt` = ?,`pausedAt` = ?,`finishAt` = ?,`remainingTime` = ?,`status` = ?,`timerType` = ?,`sort` = ?,`primaryColor` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, TimerRecord entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getStartAt());
        statement.bindLong(3, entity.getPausedAt());
        statement.bindLong(4, entity.getFinishAt());
        statement.bindLong(5, entity.getRemainingTime());
        // status goes in as its numeric value, so a null status throws before the statement runs.
        statement.bindLong(6, entity.getStatus().value);
        final String string = dao.timerTypeConverter.valueToString(entity.getTimerType());
        if (string == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, string);
        }
        statement.bindLong(8, entity.getSort());
        if (entity.getPrimaryColor() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getPrimaryColor());
        }
        // The id is bound again for the WHERE clause, so a record with id 3 updates only row 3.
        statement.bindLong(10, entity.getId());

    }

}
