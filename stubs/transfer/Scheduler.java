// Stand-in for a transfer scheduler's listener (told when a transfer is ready), written from its callers.
package transfer;

public final class Scheduler {
    private Scheduler() {
    }

    public interface Listener {
        void onReady(Transfer transfer);
    }
}
