// Stand-in for Firebase Messaging's EnhancedIntentService (its count of intents being handled), written from its callers.
package routing;

import android.content.Intent;

public final class Router {
    /** Intents whose work has started and not yet finished. */
    public static int pendingCount;

    /** finishTask: the intent's work is done, so one fewer is pending. */
    public void handle(Intent intent) {
        synchronized (Router.class) {
            if (pendingCount > 0) {
                pendingCount--;
            }
        }
    }
}
