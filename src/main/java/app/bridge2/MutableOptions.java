/*
 * Keeps the same sorted option map as FrozenOptions, but insertOption writes to it, so options can
 * still change after creation.
 */
package app.bridge2;

import java.util.TreeMap;

/**
 * Options that can still be set.
 */
public final class MutableOptions extends FrozenOptions implements EditableOptionSet {
    private MutableOptions() {
        super(new TreeMap<>());
    }

    public static MutableOptions create() {
        return new MutableOptions();
    }

    public static MutableOptions copyOf(OptionSet source) {
        MutableOptions copy = new MutableOptions();
        // Replays each option of source into a new instance. If a key is visited twice, the last
        // value wins.
        source.visitOptions(copy::insertOption);
        return copy;
    }

    @Override
    public void insertOption(String key, Object value) {
        options.put(key, value);
    }
}
