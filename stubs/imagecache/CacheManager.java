// Stand-in for the image loader's singleton (its engine and the engine's in-memory cache), written from its callers.
package imagecache;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CacheManager {
    private static CacheManager instance;
    public final Engine engine = new Engine();

    private CacheManager() {
    }

    /** The one instance for the app. */
    public static synchronized CacheManager get(Context context) {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    /** Loads images and keeps the decoded ones in memory. */
    public static final class Engine {
        public final MemoryCache memory = new MemoryCache();
    }

    /** Decoded images by key. */
    public static final class MemoryCache {
        public final Map<Object, Object> entries = new ConcurrentHashMap<>();
    }
}
