// Stand-in for Room's SharedSQLiteStatement under a renamed name (support.SharedStatement), whose
// acquire hands out the renamed statement type sqlite.SqlStatement; same class as k.d_2.
package support;

import persistence.RoomDatabase;
import sqlite.SqlStatement;

public abstract class SharedStatement extends k.d_2 {

    public SharedStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public SqlStatement acquire() {
        return new SqlStatement(super.acquire());
    }
}
