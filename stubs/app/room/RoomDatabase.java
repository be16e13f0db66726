// Stand-in for Room's RoomDatabase under a renamed name (app.room.RoomDatabase in the decompiled
// code). Same class as androidx.room.RoomDatabase; the renamed twins roomsupport.BaseDatabase,
// v1.w_2 and persistence.RoomDatabase extend it in that order, so a database object is all of them.
package app.room;

public abstract class RoomDatabase extends androidx.room.RoomDatabase {
}
