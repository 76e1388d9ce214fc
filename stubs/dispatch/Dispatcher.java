// Stand-in for a keyed dispatcher (hands a key's list to its listener), written from its callers.
package dispatch;

import java.util.List;

public class Dispatcher {
    /** Gets each key's list. */
    public interface Listener {
        void dispatch(Object key, List list);
    }

    public final Object key;
    public final Listener listener;

    public Dispatcher(Object key, Listener listener) {
        this.key = key;
        this.listener = listener;
    }
}
