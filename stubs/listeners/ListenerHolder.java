// Stand-in for a holder of registered and pending listener entries, written from its callers.
package listeners;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class ListenerHolder {
    public final Set<Entry> entries = new CopyOnWriteArraySet<>();
    public final Set<Entry> pendingEntries = new CopyOnWriteArraySet<>();

    public static class Entry {
    }
}
