package app.gms;

import app.options.FeatureSpec;
import app.options.RequestOptions;

/** The options a remote call sends when it asks for nothing special. */
public final class OptionDefaults {
    private OptionDefaults() {
    }

    public static RequestOptions create() {
        return new RequestOptions(new FeatureSpec(-1, -1, 0, true), false);
    }
}
