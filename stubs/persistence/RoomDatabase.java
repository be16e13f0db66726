// Stand-in for Room's RoomDatabase under a renamed name (persistence.RoomDatabase): the type of the
// generated DAOs' database field. It extends the other renamed twins, so the field can be handed to
// code that names the database v1.w_2, roomsupport.BaseDatabase or app.room.RoomDatabase.
package persistence;

public abstract class RoomDatabase extends v1.w_2 {
}
