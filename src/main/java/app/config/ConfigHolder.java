package app.config;

import app.bridge2.OptionSet;

/**
 * A config that reads its values from an option set.
 */
public abstract class ConfigHolder {
    public final OptionSet config;

    protected ConfigHolder(OptionSet config) {
        this.config = config;
    }
}
