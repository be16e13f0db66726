// Stand-in for dagger's internal Factory (a Provider), as datatransport's generated modules use it
// (not served); qualenex/TimerDataSource implements it for the JobInfoScheduler factory.
package inject;

import providers.Provider;

public interface Factory extends Provider {
}
