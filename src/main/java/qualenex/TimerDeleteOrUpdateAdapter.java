/*
 * A single Room adapter whose kind chooses both the SQL and the binding. Kind 0 deletes a
 * tb_timer_record row by id, and kind 1 deletes a tb_timer_type row by id. Kind 2 or any other
 * value updates all eleven tb_timer_type columns. bind casts the entity to TimerRecord for kind 0
 * and to TimerType otherwise, so an entity of the other type throws ClassCastException.
 */
package qualenex;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dev.timerthread.db.bean.TimerRecord;
import com.dev.timerthread.db.bean.TimerType;

public final class TimerDeleteOrUpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {

    /**
     * Set once in the constructor, so createQuery and bind always act on the same kind.
     */
    public final int kind;
    public TimerDeleteOrUpdateAdapter(RoomDatabase database, int type) {
       super(database);
       kind = type;
    }

    @Override
    public final String createQuery() {
        switch (kind){
            case 0:
                return "DELETE FROM `tb_timer_record` WHERE `id` = ?";
            case 1:
                return "DELETE FROM `tb_timer_type` WHERE `id` = ?";
            case 2:
                // Any kind other than 0 or 1, including unexpected values, gets the full update.
                default:
                return "UPDATE OR ABORT `tb_timer_type` SET `id` = ?,`name` = ?,`duration` = ?,`iconName` = ?,`stickyOnPanel` = ?,`categoryKeyCode` = ?,`primaryColor` = ?,`enableAlarm` = ?,`alarmName` = ?,`alarmVolume` = ?,`enableVibrate` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (kind){
            case 0:
                statement.bindLong(1, ((TimerRecord)entity).getId());
                break;
            case 1:
            case 2:
            default:
                bindTimerType(statement,(TimerType)entity);
                break;
        }
    }

    public final void bindTimerType(SupportSQLiteStatement statement, TimerType type){
        switch (kind){
            case 1:
                // The delete binds only the id; no other field is read.
                statement.bindLong(1,type.getId());
                break;
            case 2:
            default:
                statement.bindLong(1,type.getId());
                if (type.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2,type.getName());
                }
                statement.bindLong(3,type.getDuration());
                if (type.getIconName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4,type.getIconName());
                }
                // Booleans are stored as the integers 1 and 0.
                statement.bindLong(5, type.getStickyOnPanel() ? 1 : 0);
                if (type.getCategoryKeyCode() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6,type.getCategoryKeyCode());
                }
                if (type.getPrimaryColor() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7,type.getPrimaryColor());
                }
                statement.bindLong(8, type.getEnableAlarm() ? 1 : 0);
                if (type.getAlarmName() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9,type.getAlarmName());
                }
                // alarmVolume is bound as a double, not as an integer.
                statement.bindDouble(10,type.getAlarmVolume());
                statement.bindLong(11, type.getEnableVibrate() ? 1 : 0);
                // The id is bound again for the WHERE clause, so a type with id 7 rewrites row 7
                // and keeps its id as 7.
                statement.bindLong(12,type.getId());
        }
    }
}
