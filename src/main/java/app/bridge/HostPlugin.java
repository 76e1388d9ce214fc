package app.bridge;

import java.util.HashMap;

/** The plugin's host side: its live instances by name. */
public final class HostPlugin {
    public static final HashMap instances = new HashMap();

    private HostPlugin() {
    }
}
