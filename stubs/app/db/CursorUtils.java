// Stand-in for Room's DBUtil.query / CursorUtil.getColumnIndexOrThrow under a renamed class
// (app.db.CursorUtils).
package app.db;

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

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
