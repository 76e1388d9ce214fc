// Stand-in for a plugin's config manager (its companion), written from its callers.
package config;

public final class ConfigManager {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
