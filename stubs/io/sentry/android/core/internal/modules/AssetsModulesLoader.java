// Stand-in for Sentry's modules loader (reads the modules list once), written from its callers.
package io.sentry.android.core.internal.modules;

import java.util.Map;
import java.util.TreeMap;

public class AssetsModulesLoader {
    public volatile Map<String, String> modules;

    /** Loads the modules list, once. */
    public static void a(AssetsModulesLoader loader) {
        if (loader.modules == null) {
            loader.modules = new TreeMap<>();
        }
    }
}
