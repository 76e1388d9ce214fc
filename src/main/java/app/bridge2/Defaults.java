/*
 * A tag bundle that starts empty and can be filled afterwards through put.
 */
package app.bridge2;

import android.util.ArrayMap;

/**
 * Tags that can still be added to.
 */
public final class Defaults extends Extras {
    private Defaults(ArrayMap values) {
        super(values);
    }

    public static Defaults create() {
        return new Defaults(new ArrayMap<>());
    }

    public void put(String key, Object value) {
        // Writes into the inherited map, so get sees the value at once. Putting a key that already
        // exists replaces its value.
        values.put(key, value);
    }
}
