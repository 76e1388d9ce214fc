// Stand-in for Tink's global registry state (the current one, or the default), written from its callers.
package serialization;

import java.util.concurrent.atomic.AtomicReference;

public final class GlobalState {
    public static final GlobalState instance = new GlobalState();
    /** The default state, used while no other is current. */
    public static final Object fallback = new Object();
    /** The current state; null until one is set. */
    public final AtomicReference<Object> current = new AtomicReference<>();

    private GlobalState() {
    }
}
