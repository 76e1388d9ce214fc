// Stand-in for Remote Config's FirebaseRemoteConfig (fetched and activated configs), written from its callers.
package T7;

import com.google.firebase.remoteconfig.internal.b_2;

import java.util.concurrent.Executor;

public class h_2 {
    public final Executor b;
    /** The activated config. */
    public final ConfigCache d = new ConfigCache();
    /** The fetched config, not yet activated. */
    public final ConfigCache fetched = new ConfigCache();

    public h_2(Executor executor) {
        this.b = executor;
    }

    /** Keeps one config. */
    public static final class ConfigCache {
        public volatile b_2 container;

        /** put: keeps the config; the task holds it. */
        public Q5.i_2 d(b_2 config) {
            container = config;
            return Q5.l_2.e(config);
        }

        public void clear() {
            container = null;
        }
    }
}
