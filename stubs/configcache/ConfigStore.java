// Stand-in for Remote Config's ConfigCacheClient (the cached config task), written from its callers.
package configcache;

import Q5.i_2;

public final class ConfigStore {
    /** The task of the config last put in the cache; null before any. Guarded by this object. */
    public i_2 cachedTask;
}
