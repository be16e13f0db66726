package qualenex;

/**
 * The category DAO that AppDatabase hands out. Its queries are run through TimerCategoryDaoImpl's
 * statements by the repository and the jobs, so the interface itself declares nothing.
 */
public interface TimerCategoryDao {
}
