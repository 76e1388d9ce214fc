// Stand-in for Play services' registry of the task sources still waiting on an API call, written from its callers.
package api;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import tasks.ResponseCallback;

public final class CallbackRegistry {
    /** The task sources not yet finished. */
    /** Held while a listener is removed. */
    public final Object lock = new Object();

    public final Set<ResponseCallback> listeners = Collections.synchronizedSet(new HashSet<>());
}
