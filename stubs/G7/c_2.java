// Stand-in for Firebase Performance's FirebasePerformance (the app's one instance), written from its callers.
package G7;

import app.core.CoreApp;
import app.perf.PerfDispatcher;

public class c_2 {
    private static c_2 instance;

    /** getInstance: the default app's component, started on first use. */
    public static synchronized c_2 a() {
        if (instance == null) {
            instance = new c_2(CoreApp.getDefault());
        }
        return instance;
    }

    /** Starting the component sets up the perf pipeline for the app; no transport factory is registered in this app. */
    private c_2(CoreApp app) {
        PerfDispatcher.instance.app = app;
        PerfDispatcher.instance.executor.execute(new app.tasks2.TaskDispatcher(13, PerfDispatcher.instance));
    }
}
