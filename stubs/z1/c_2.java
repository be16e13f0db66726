// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Factory under a renamed name (the type of
// the renamed DatabaseConfiguration field v1.c_2.c): a(configuration) = create(configuration).
package z1;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class c_2 {
    final SupportSQLiteOpenHelper.Factory factory;

    public c_2(SupportSQLiteOpenHelper.Factory factory) {
        this.factory = factory;
    }

    /** create. */
    public d_2 a(b_2 configuration) {
        return new d_2(factory.create(configuration.configuration));
    }
}
