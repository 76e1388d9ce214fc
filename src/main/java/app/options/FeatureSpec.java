package app.options;

/** The API feature a remote call asks for: its version range, flags and whether it is required. */
public final class FeatureSpec {
    public final int minVersion;
    public final int maxVersion;
    public final int flags;
    public final boolean required;

    public FeatureSpec(int minVersion, int maxVersion, int flags, boolean required) {
        this.minVersion = minVersion;
        this.maxVersion = maxVersion;
        this.flags = flags;
        this.required = required;
    }
}
