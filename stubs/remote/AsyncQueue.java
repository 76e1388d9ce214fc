// Stand-in for Firestore's AsyncQueue (the executor its work runs on, in order), written from its callers.
package remote;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AsyncQueue {
    public final Executor executor = Executors.newSingleThreadExecutor();
}
