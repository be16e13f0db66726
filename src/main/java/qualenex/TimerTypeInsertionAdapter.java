/*
 * Binds a TimerType into an INSERT OR REPLACE on tb_timer_type, so a type whose id already exists
 * overwrites its row. The eleven parameters must follow the column list in createQuery. Nullable
 * strings become SQL NULL, booleans become 1 or 0, and alarmVolume is bound as a double.
 */
package qualenex;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dev.timerthread.db.bean.TimerType;

public final class TimerTypeInsertionAdapter extends EntityInsertionAdapter<TimerType> {

    public TimerTypeInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns id 0 into NULL, so a new type gets a generated key. For example, a
        // type with id 0 and a null name is stored as a new row with a NULL name column.
        return "INSERT OR REPLACE INTO `tb_timer_type` (`id`,`name`,`duration`,`iconName`,`stickyOnPanel`,`categoryKeyCode`,`primaryColor`,`enableAlarm`,`alarmName`,`alarmVolume`,`enableVibrate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, TimerType entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getName());
        }
        // duration is bound as an integer.
        statement.bindLong(3,entity.getDuration());
        if (entity.getIconName() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getIconName());
        }
        // stickyOnPanel, enableAlarm and enableVibrate are stored as 1 for true and 0 for false.
        statement.bindLong(5, entity.getStickyOnPanel() ? 1 : 0);
        if (entity.getCategoryKeyCode() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getCategoryKeyCode());
        }
       if (entity.getPrimaryColor() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getPrimaryColor());
        }
       statement.bindLong(8, entity.getEnableAlarm() ? 1 : 0);
        if (entity.getAlarmName() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getAlarmName());
        }
        // alarmVolume keeps its fractional part because it is bound as a double.
        statement.bindDouble(10,entity.getAlarmVolume());
       statement.bindLong(11, entity.getEnableVibrate() ? 1 : 0);
    }
}
