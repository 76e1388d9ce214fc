// Stand-in for media3's FlagSet (the events that happened together), written from its callers.
package player;

import java.util.Set;

public final class Flags {
    public final Set<Integer> flags;

    public Flags(Set<Integer> flags) {
        this.flags = flags;
    }
}
