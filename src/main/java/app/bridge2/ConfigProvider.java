/*
 * Supplies a Config on request; the default implementation assembles one at construction from
 * empty surface and callback lists, a frozen form of freshly created options and a copy of the
 * default extras, then returns that same instance on every getConfig call.
 */
package app.bridge2;

import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public interface ConfigProvider {

    public static final class DefaultConfigProvider implements ConfigProvider {

        public final Config config;

        public DefaultConfigProvider() {
            HashSet surfaces = new HashSet<>();
            MutableOptions options = MutableOptions.create();
            ArrayList callbacks = new ArrayList<>();
            Extras defaults = Defaults.create();
            Object unspecified = Config.UNSPECIFIED;
            // New ArrayLists copy the empty collections, giving the config its own list instances.
            ArrayList surfaceList = new ArrayList<>(surfaces);
            FrozenOptions factory = FrozenOptions.copyOf(options);
            ArrayList callbackList = new ArrayList<>(callbacks);
            Extras empty = Extras.EMPTY;
            // Copy the default extras into a fresh map
            ArrayMap map = new ArrayMap<>();
            ArrayMap source = defaults.values;
            // Each key and value is copied into a new ArrayMap, so later additions to the
            // defaults' map do not reach this config's extras.
            for (String key : (Set<String>) source.keySet()) {
                map.put(key, source.get(key));
            }
            Extras extras = new Extras(map);
            this.config = new Config(
                surfaceList,
                factory,
                -1,
                false,
                callbackList,
                false,
                extras,
                null
            );
        }

        @Override
        public Config getConfig() {
            return this.config;
        }
    }

    Config getConfig();
}
