// Stand-in for datatransport's EventStore (not served), only handed to transport.TransportScheduler
// by the library factory merged into qualenex/TimerDataSource.
package eventstore;

/**
 * Declares no methods, unlike datatransport's EventStore.
 */
public interface EventStore {
}
