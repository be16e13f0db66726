// Stand-in for Room's DatabaseConfiguration under its renamed name v1.c_2: the renamed fields the
// generated createOpenHelper reads (a = context, b = name, c = the open-helper factory), over the
// real configuration Room built.
package v1;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

public final class c_2 {
    public final Context a;
    public final String b;
    public final z1.c_2 c;
    final DatabaseConfiguration configuration;

    public c_2(DatabaseConfiguration configuration) {
        this.configuration = configuration;
        this.a = configuration.context;
        this.b = configuration.name;
        this.c = new z1.c_2(configuration.sqliteOpenHelperFactory);
    }
}
