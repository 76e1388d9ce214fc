// Stand-in for Remote Config's ConfigFetchHandler, written from its callers.
package com.google.firebase.remoteconfig.internal;

import java.util.Date;
import java.util.HashMap;

public class c_2 {
    /** The custom headers of the latest fetch. */
    public HashMap lastHeaders;

    /**
     * fetchIfCacheExpiredAndNotThrottled: the cached config while it is younger than the interval,
     * otherwise a fetch. No Remote Config server is reachable here, so a fetch gives an empty
     * config fetched now.
     */
    public Q5.i_2 b(Q5.i_2 cachedTask, long minimumFetchIntervalSeconds, HashMap customHeaders) {
        lastHeaders = customHeaders;
        b_2 cached = cachedTask.m() ? (b_2) cachedTask.i() : null;
        if (cached != null && System.currentTimeMillis() - cached.c.getTime() < minimumFetchIntervalSeconds * 1000L) {
            return Q5.l_2.e(cached);
        }
        return Q5.l_2.e(new b_2(new Date()));
    }
}
