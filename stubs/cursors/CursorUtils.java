// Stand-in for Room's DBUtil.query / CursorUtil.getColumnIndexOrThrow under renamed names
// (cursors.CursorUtils).
package cursors;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class CursorUtils {
    private CursorUtils() {
    }

    /** DBUtil.query(db, query, false, null). */
    public static Cursor query(RoomDatabase database, SupportSQLiteQuery query) {
        return DBUtil.query(database, query, false, null);
    }

    /** CursorUtil.getColumnIndexOrThrow. */
    public static int columnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
