/*
 * Non-instantiable holder; its builder collects capture-request options in a mutable map keyed by
 * string.
 */
package app.collection;

import java.util.HashMap;

/**
 * Capture-request options.
 */
public final class Options {
    private Options() {
    }

    /** Collects options. */
    public static final class Builder {
        public final HashMap<String, Object> options = new HashMap<>();
    }
}
