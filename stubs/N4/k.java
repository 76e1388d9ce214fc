// Stand-in for the transport runtime's WorkScheduler (upload work per context and attempt), written from its callers.
package N4;

import H4.j_2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class k {
    /** Scheduled uploads: the context and the attempt number. */
    public final List<Object[]> scheduled = new CopyOnWriteArrayList<>();

    public void schedule(j_2 context, int attempt) {
        scheduled.add(new Object[] {context, attempt});
    }
}
