// Stand-in for Room's RoomSQLiteQuery (a final class) under its renamed name v1.a0_2:
// h(argCount, sql) = acquire(sql, argCount), H = bindLong; hands on to a pooled real query.
package v1;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public class a0_2 implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    protected a0_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    /** RoomSQLiteQuery.acquire(sql, argCount). */
    public static a0_2 h(int argCount, String sql) {
        return new a0_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    /** bindLong. */
    public final void H(int index, long value) {
        query.bindLong(index, value);
    }

    public final void release() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
