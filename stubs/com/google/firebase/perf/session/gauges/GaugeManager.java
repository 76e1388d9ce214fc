// Stand-in for Firebase Performance's GaugeManager (gauge metadata logged per session), written from its callers.
package com.google.firebase.perf.session.gauges;

import java.util.ArrayList;
import java.util.List;

public class GaugeManager {
    private static final GaugeManager instance = new GaugeManager();

    /** The sessions whose gauges were logged, with the app state each was logged in. */
    public final List<Object[]> logged = new ArrayList<>();

    public static GaugeManager getInstance() {
        return instance;
    }

    /** Logs the session's gauge metadata in the app state. */
    public static void a(GaugeManager manager, String sessionId, app.perf.ProcessState state) {
        synchronized (manager.logged) {
            manager.logged.add(new Object[]{sessionId, state});
        }
    }
}
