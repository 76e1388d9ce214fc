// Stand-in for the media player's event flag set, written from its callers.
package media;

import java.util.Set;

public final class EventFlags {
    public final Set<Integer> flags;

    public EventFlags(Set<Integer> flags) {
        this.flags = flags;
    }
}
