/*
 * Binds a TimerCategory into an INSERT OR REPLACE on tb_timer_category, reading its two converters
 * from the owning dao. The binding order follows the column list: id, keyCode, typeIds as Gson
 * JSON, enable as 0 or 1, and nameList as converted text.
 */
package qualenex;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dev.timerthread.db.bean.TimerCategory;
import com.google.gson.Gson;

public final class TimerCategoryInsertionAdapter extends EntityInsertionAdapter<TimerCategory> {

    public final TimerCategoryDaoImpl dao;

    public TimerCategoryInsertionAdapter(TimerCategoryDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity that has not been saved gets a
        // generated key; a nonzero id replaces any row that already has that key.
        return "INSERT OR REPLACE INTO `tb_timer_category` (`id`,`keyCode`,`typeIds`,`enable`,`nameList`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, TimerCategory entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getKeyCode() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getKeyCode());
        }
        // There is no null check here, because Gson's toJson returns the text "null" for a null
        // list, so column 3 is never SQL NULL.
        statement.bindString(3, ((Gson) dao.typeIdsConverter.target).toJson(entity.getTypeIds()));
        statement.bindLong(4, entity.getEnable() ? 1L : 0L);
        final String text = dao.converter.valueToString(entity.getNameList());
        if (text == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, text);
        }
    }
}
