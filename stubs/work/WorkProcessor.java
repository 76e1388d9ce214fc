// Stand-in for background work's processor (running workers by id, executed-listeners), written from its callers.
package work;

import java.util.ArrayList;
import java.util.HashMap;

public final class WorkProcessor {
    public static final String TAG = "WM-Processor";

    public final Object lock = new Object();
    public final ArrayList listeners = new ArrayList();
    /** The running workers, by work id. */
    public final HashMap<String, WorkerHandle> workers = new HashMap<>();

    public WorkerHandle getWorker(String workId) {
        return workers.get(workId);
    }

    public WorkerHandle removeWorker(String workId) {
        return workers.remove(workId);
    }
}
