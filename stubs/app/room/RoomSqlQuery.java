// Stand-in for Room's RoomSQLiteQuery under a renamed name (app.room.RoomSqlQuery); same class as
// v1.a0_2. acquire takes its arguments in the order the code passes them (argCount, sql).
package app.room;

import androidx.room.RoomSQLiteQuery;

public class RoomSqlQuery extends v1.a0_2 {

    protected RoomSqlQuery(RoomSQLiteQuery query) {
        super(query);
    }

    public static RoomSqlQuery acquire(int argCount, String sql) {
        return new RoomSqlQuery(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public final void bindString(int index, String value) {
        query.bindString(index, value);
    }
}
