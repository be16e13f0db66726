// Stand-in for Room's RoomDatabase under a renamed name (roomsupport.BaseDatabase), with the two
// members the code calls under other names.
package roomsupport;

public abstract class BaseDatabase extends app.room.RoomDatabase {

    /** RoomDatabase.assertNotSuspendingTransaction, as the generated DAO code calls it. */
    public void checkThread() {
        assertNotSuspendingTransaction();
    }

    /** RoomDatabase.setTransactionSuccessful. */
    public void markTransactionSuccessful() {
        setTransactionSuccessful();
    }
}
