package database;

/**
 * AppDatabase's companion as TimerRepository names it. Its one instance is also the lock under
 * which the shared database is built.
 */
public class DatabaseCompanion {
}
