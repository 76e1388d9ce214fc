// Stand-in for Sentry's AppState (foreground/background tracking and its logger), written from its callers.
package io.sentry.android.core;

import io.sentry.ILogger;

public class AppState {
    public volatile ILogger logger;

    public static void g(AppState state, ILogger logger) {
        state.logger = logger;
    }
}
