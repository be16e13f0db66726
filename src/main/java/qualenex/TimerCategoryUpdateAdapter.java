/*
 * Binds a TimerCategory into an UPDATE OR ABORT on tb_timer_category that rewrites every column of
 * the row whose id matches. Parameters 1 to 5 are bound the same way as in the insertion adapter,
 * and parameter 6 repeats the id for the WHERE clause.
 */
package qualenex;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dev.timerthread.db.bean.TimerCategory;
import com.google.gson.Gson;

public final class TimerCategoryUpdateAdapter extends EntityDeletionOrUpdateAdapter<TimerCategory> {

    public final TimerCategoryDaoImpl dao;

    public TimerCategoryUpdateAdapter(TimerCategoryDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // With OR ABORT, a constraint violation undoes this statement and raises an error instead
        // of replacing or skipping rows.
        return "UPDATE OR ABORT `tb_timer_category` SET `id` = ?,`keyCode` = ?,`typeIds` = ?,`enable` = ?,`nameList` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, TimerCategory entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getKeyCode() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getKeyCode());
        }
        statement.bindString(3, ((Gson) dao.typeIdsConverter.target).toJson(entity.getTypeIds()));
        statement.bindLong(4, entity.getEnable() ? 1L : 0L);
        final String text = dao.converter.valueToString(entity.getNameList());
        if (text == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, text);
        }
        // The id is bound twice: slot 1 sets it and slot 6 selects the row, so an entity with id 4
        // rewrites only row 4.
        statement.bindLong(6, entity.getId());

    }
}
