package qualenex;

import errors.Unreachable;
import persistence.EntityStatement;
import persistence.RoomDatabase;
import sqlite.SqlStatement;

public final class TimerRecordStatusUpdateAdapter extends EntityStatement {

    public TimerRecordStatusUpdateAdapter(TimerRecordDaoImpl d, RoomDatabase database) {
        super(database, 0);

    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `tb_timer_record` SET `id` = ?,`status` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SqlStatement statement, Object entity) {
      Unreachable.fail(entity);
      // bind never returns normally. If fail returns, throw null raises NullPointerException.
      throw null;
    }
}
