// Stand-in for a transfer (stopped, or ready for its listener), written from its callers.
package transfer;

public final class Transfer {
    public boolean stopped;
    public Scheduler.Listener listener;
}
