/*
 * Binds a TimerRecord into an INSERT OR REPLACE on tb_timer_record, so a record whose id already
 * exists overwrites that row. Times and sort are bound as integers and status as its numeric
 * value. timerType is bound as text from the dao's converter, and primaryColor as text.
 */
package qualenex;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dev.timerthread.db.bean.TimerRecord;

public final class TimerRecordInsertionAdapter extends EntityInsertionAdapter<TimerRecord> {

    public final TimerRecordDaoImpl dao;

    public TimerRecordInsertionAdapter(TimerRecordDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new record gets a generated key.
        return "INSERT OR REPLACE INTO `tb_timer_record` (`id`,`startAt`,`pausedAt`,`finishAt`,`remainingTime`,`status`,`timerType`,`sort`,`primaryColor`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)" ;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, TimerRecord entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getStartAt());
        statement.bindLong(3, entity.getPausedAt());
        statement.bindLong(4, entity.getFinishAt());
        statement.bindLong(5, entity.getRemainingTime());
        // getStatus() is read without a check, so a record with a null status throws here.
        statement.bindLong(6, entity.getStatus().value);
        final String string = dao.timerTypeConverter.valueToString(entity.getTimerType());
        // A null converter result becomes SQL NULL rather than an empty string.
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
    }
}
