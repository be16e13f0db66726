// Stand-in for Room's RoomDatabase.Builder under a renamed name (roomsupport.RoomDatabaseBuilder).
package roomsupport;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

public final class RoomDatabaseBuilder {
    private final RoomDatabase.Builder<?> builder;

    public RoomDatabaseBuilder(RoomDatabase.Builder<?> builder) {
        this.builder = builder;
    }

    public RoomDatabaseBuilder addMigrations(Migration... migrations) {
        builder.addMigrations(migrations);
        return this;
    }

    public RoomDatabase build() {
        return builder.build();
    }
}
