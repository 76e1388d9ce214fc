// Stand-in for a Facebook SDK background job by kind, written from its callers.
package jobs;

public final class Job implements Runnable {
    public final int kind;
    public volatile boolean done;

    public Job(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        done = true;
    }
}
