/*
 * A reusable shared statement that deletes one tb_timer_record row. Callers acquire it, bind the
 * id to parameter 1, execute it and release it.
 */
package qualenex;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TimerRecordDeleteStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM tb_timer_record WHERE id = ?";
    }

    protected TimerRecordDeleteStatement(RoomDatabase database) {
        super(database);
    }
}
