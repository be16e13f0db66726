// Stand-in for WorkManager's WorkProgress (work-runtime is not served) under the renamed name the
// WorkProgressDao half of qualenex/TimerDataSource (kind 5) uses: a work id and its progress data.
// Nothing in the app builds that DAO; the app's database has no WorkProgress table.
package store;

public final class TimerBean {
    public final String workSpecId;
    /**
     * Raw bytes here; WorkManager's WorkProgress holds a Data object.
     */
    public final byte[] progress;

    public TimerBean(String workSpecId, byte[] progress) {
        this.workSpecId = workSpecId;
        this.progress = progress;
    }
}
