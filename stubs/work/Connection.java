// Stand-in for a connection to a background worker (the worker woken when there is work), written from its callers.
package work;

public final class Connection {
    public final Waiter worker = new Waiter();

    /** A worker that waits until it is signalled. */
    public static final class Waiter {
        public boolean signalled;

        public synchronized void signal() {
            signalled = true;
            notifyAll();
        }
    }
}
