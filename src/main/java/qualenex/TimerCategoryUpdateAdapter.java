package qualenex;

import com.dev.timerthread.db.bean.TimerCategory;
import com.google.gson.Gson;

import persistence.EntityStatement;
import persistence.RoomDatabase;
import sqlite.SqlStatement;

/**
 * Updates one category row, matched by id.
 */
public final class TimerCategoryUpdateAdapter extends EntityStatement {

    public final TimerCategoryDaoImpl dao;

    public TimerCategoryUpdateAdapter(TimerCategoryDaoImpl dao, RoomDatabase database) {
        super(database, 0);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint violation abort this statement.
        return "UPDATE OR ABORT `tb_timer_category` SET `id` = ?,`keyCode` = ?,`typeIds` = ?,`enable` = ?,`nameList` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SqlStatement statement, Object o) {
        TimerCategory entity = (TimerCategory) o;
        statement.bindLong(1, entity.getId());
        if (entity.getKeyCode() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getKeyCode());
        }
        final String string = ((Gson) dao.gson.target).toJson(entity.getTypeIds());

        statement.bindString(3, string);
        statement.bindLong(4, entity.getEnable() ? 1L : 0L);
        final String text = dao.converter.valueToString(entity.getNameList());
        if (text == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, text);
        }
        // The WHERE id repeats parameter 1, so the matched row keeps its id.
        statement.bindLong(6, entity.getId());

    }
}
