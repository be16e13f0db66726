// Stand-in for kotlinx's Job.Key (the Job element of a CoroutineContext) under the name the actor
// half of qualenex/TimerDataSource uses; hands on to the served key.
package jobs;

import kotlinx.coroutines.Job;

public final class JobKey {
    public static final Job.Key KEY = Job.Key;

    private JobKey() {
    }
}
