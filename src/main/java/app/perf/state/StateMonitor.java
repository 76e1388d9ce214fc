package app.perf.state;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Watches the app's foreground state for its clients.
 */
public final class StateMonitor {
    private static final StateMonitor INSTANCE = new StateMonitor();

    public final List<WeakReference> clients = new ArrayList<>();

    public static StateMonitor getInstance() {
        return INSTANCE;
    }
}
