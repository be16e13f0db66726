// Stand-in for androidx.sqlite's SupportSQLiteStatement under a renamed name (sqlite.SqlStatement),
// the statement type the generated adapters bind; same class as z1.g_2.
package sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

public class SqlStatement extends z1.g_2 {
    public SqlStatement(SupportSQLiteStatement statement) {
        super(statement);
    }
}
