// Stand-in for Sentry's AnrIntegration (reporting an ANR), written from its callers.
package io.sentry.android.core;

import io.sentry.IScopes;

public class AnrIntegration {
    /** An ANR was seen: it is captured as an error event. */
    public static void i(AnrIntegration integration, IScopes scopes, SentryAndroidOptions options, ApplicationNotResponding error) {
        scopes.captureException(error);
    }
}
