// Stand-in for a session with a registry of listeners, written from its callers.
package sessions;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Session {
    public final Registry registry = new Registry();

    public static final class Registry {
        public final List<Listener> listeners = new CopyOnWriteArrayList<>();
    }
}
