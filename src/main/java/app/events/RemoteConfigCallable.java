/*
 * Builds, on each call, a fresh T7_2 named "internal.remoteConfig". Its "getValue" entry is a v7_2
 * wrapping a ConfigValueFunction bound to the stored config and key.
 */
package app.events;

import com.google.android.gms.internal.measurement.T7_2;
import com.google.android.gms.internal.measurement.v7_2;

import app.functions.ConfigValueFunction;

import java.util.concurrent.Callable;

public final class RemoteConfigCallable implements Callable {
    public final ConfigStore config;
    public final String key;

    public RemoteConfigCallable(ConfigStore config, String key) {
        this.config = config;
        this.key = key;
    }

    @Override
    public final Object call() {
        String key = this.key;
        ConfigStore config = this.config;
        ConfigValueFunction valueFunction = new ConfigValueFunction(1, config, key);
        T7_2 remoteConfig = new T7_2("internal.remoteConfig");
        v7_2 getValue = new v7_2(remoteConfig, valueFunction);
        remoteConfig.b.put("getValue", getValue);
        // Each call returns a new object, so calls share no state beyond the config and key.
        return remoteConfig;
    }
}
