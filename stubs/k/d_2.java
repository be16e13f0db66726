// Stand-in for Room's SharedSQLiteStatement under its renamed name k.d_2 (c = acquire,
// p = release). Statements are handed out wrapped as z1.g_2 and unwrapped again on release.
package k;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import z1.g_2;

public abstract class d_2 extends SharedSQLiteStatement {

    public d_2(RoomDatabase database) {
        super(database);
    }

    /** acquire. */
    public final g_2 c() {
        SupportSQLiteStatement statement = acquire();
        return statement instanceof g_2 ? (g_2) statement : new g_2(statement);
    }

    /** release. */
    public final void p(g_2 statement) {
        release(statement);
    }

    @Override
    public void release(SupportSQLiteStatement statement) {
        super.release(statement instanceof g_2 ? ((g_2) statement).statement : statement);
    }
}
