package app.workscheduling;

/** A back end that runs work specs (job scheduler, alarms, in-process). */
public interface WorkScheduler {
    void cancel(String specId);

    void schedule(String... specIds);
}
