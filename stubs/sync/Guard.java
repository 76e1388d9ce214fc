// Stand-in for the transport runtime's SynchronizationGuard (its critical section), written from its callers.
package sync;

public interface Guard {
    /** Work run inside the guard; what it returns is the guarded call's result. */
    interface Handler {
        Object resolveRequest();
    }
}
