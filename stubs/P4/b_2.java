// Stand-in for the transport runtime's SynchronizationGuard (runs a critical section under its lock), written from its callers.
package P4;

public class b_2 {
    public synchronized Object l(a_2 section) {
        return section.runCritical();
    }

    /** Work that must not interleave with other critical sections. */
    public interface a_2 {
        Object runCritical();
    }
}
