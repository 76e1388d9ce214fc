// Stand-in for WorkManager's Configuration, written from its callers.
package androidx.work;

public final class a_2 {
    /** The most work specs handed to the schedulers at once. */
    public final int maxSchedulerLimit;

    public a_2(int maxSchedulerLimit) {
        this.maxSchedulerLimit = maxSchedulerLimit;
    }
}
