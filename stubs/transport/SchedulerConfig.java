// Stand-in for datatransport's SchedulerConfig (not served), only handed to TransportScheduler by
// the library factory merged into qualenex/TimerDataSource.
package transport;

/**
 * Declares nothing, unlike datatransport's SchedulerConfig.
 */
public interface SchedulerConfig {
}
