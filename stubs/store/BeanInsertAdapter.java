// Stand-in for the insertion adapter of WorkManager's WorkProgressDao_Impl (work-runtime is not
// served), built by the WorkProgressDao half of qualenex/TimerDataSource (kind 5).
package store;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class BeanInsertAdapter extends EntityInsertionAdapter<TimerBean> {

    public BeanInsertAdapter(Object dao, RoomDatabase database, int kind) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, TimerBean progress) {
        if (progress.workSpecId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, progress.workSpecId);
        }
        if (progress.progress == null) {
            statement.bindNull(2);
        } else {
            // progress is bound as given, whereas WorkManager's adapter first serialises its Data
            // to bytes.
            statement.bindBlob(2, progress.progress);
        }
    }
}
