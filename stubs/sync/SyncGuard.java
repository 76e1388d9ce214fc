// Stand-in for a guard that one holder takes and releases (waiters wake on release), written from its callers.
package sync;

public class SyncGuard {
    /** Whether a holder has the guard. */
    public boolean held;

    public synchronized void release() {
        held = false;
        notifyAll();
    }
}
