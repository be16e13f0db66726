package qualenex;

/**
 * The record DAO that AppDatabase hands out. Its queries are run through TimerRecordDaoImpl's
 * statements by the repository and the view-model tasks, so the interface itself declares nothing.
 */
public interface TimerRecordDao {
}
