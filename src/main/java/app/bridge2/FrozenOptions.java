/*
 * An option set backed by a TreeMap keyed by option name, so visitOptions goes through keys in
 * ascending order. The constructor uses the given map as it is.
 */
package app.bridge2;

import java.util.Map;
import java.util.TreeMap;

/**
 * Options that no longer change.
 */
public class FrozenOptions implements OptionSet {
    protected final TreeMap<String, Object> options;

    protected FrozenOptions(TreeMap<String, Object> options) {
        this.options = options;
    }

    public static FrozenOptions copyOf(OptionSet source) {
        TreeMap<String, Object> copy = new TreeMap<>();
        // Each entry goes into a new map, so later inserts into source do not show here. The
        // values themselves are shared, not copied.
        source.visitOptions(copy::put);
        return new FrozenOptions(copy);
    }

    @Override
    public void visitOptions(Visitor visitor) {
        for (Map.Entry<String, Object> entry : options.entrySet()) {
            visitor.visit(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public Object retrieveOption(String key) {
        // A missing key gives null, which the OptionSet default overload then treats as missing.
        return options.get(key);
    }
}
