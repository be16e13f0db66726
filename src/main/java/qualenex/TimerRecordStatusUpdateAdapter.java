/*
 * Declares an UPDATE OR ABORT on tb_timer_record that sets id and status for the row with a
 * matching id. Its bind passes the entity to Unreachable.fail and then throws, binding nothing.
 */
package qualenex;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import errors.Unreachable;

public final class TimerRecordStatusUpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {

    public TimerRecordStatusUpdateAdapter(TimerRecordDaoImpl d, RoomDatabase database) {
        super(database);

    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `tb_timer_record` SET `id` = ?,`status` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
      Unreachable.fail(entity);
      // If fail returns, throw null raises a NullPointerException, so bind never completes
      // normally.
      throw null;
    }
}
