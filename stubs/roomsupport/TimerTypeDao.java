// Stand-in for Room's EntityDeletionOrUpdateAdapter.handleMultiple under a renamed name
// (roomsupport.TimerTypeDao.process), as the code casts an entity adapter to it.
package roomsupport;

public interface TimerTypeDao {
    /** handleMultiple: runs the adapter's statement for each entity, answering the rows changed. */
    int process(Object[] entities);
}
