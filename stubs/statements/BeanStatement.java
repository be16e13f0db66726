// Stand-in for the two delete statements of WorkManager's WorkProgressDao_Impl (work-runtime is not
// served), built by the WorkProgressDao half of qualenex/TimerDataSource (kind 5): kind 0 deletes
// one work id's progress, kind 1 all progress.
package statements;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class BeanStatement extends SharedSQLiteStatement {
    public final int kind;

    public BeanStatement(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return kind == 0 ? "DELETE from WorkProgress where work_spec_id=?" : "DELETE FROM WorkProgress";
    }
}
