// Stand-in for Room.databaseBuilder under a renamed name (dbfactory.DatabaseFactory.newBuilder).
package dbfactory;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import roomsupport.RoomDatabaseBuilder;

public final class DatabaseFactory {
    private DatabaseFactory() {
    }

    public static <T extends RoomDatabase> RoomDatabaseBuilder newBuilder(Context context, Class<T> databaseClass, String name) {
        return new RoomDatabaseBuilder(Room.databaseBuilder(context, databaseClass, name));
    }
}
