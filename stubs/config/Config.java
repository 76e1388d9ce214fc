// Stand-in for Firebase encoders' FieldDescriptor (a field name and its properties), written from its callers.
package config;

import java.util.HashMap;
import java.util.Map;

public final class Config {
    public final String base;
    public final Map extras;

    public Config(String base, Map extras) {
        this.base = base;
        this.extras = extras;
    }

    public static final class Builder {
        public final String base;
        public HashMap<Class<?>, Object> extras;

        public Builder(String base) {
            this.base = base;
        }
    }
}
