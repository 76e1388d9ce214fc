// Stand-in for Sentry's session-replay integration, written from its callers.
package io.sentry.android.replay;

public class ReplayIntegration {
    /** A screen-recording step; the recorder exists only on a device, so it does nothing here. */
    public static void i(ReplayIntegration integration) {
    }

    /** The replay's scope step: the reference keeps the current scope for the recorder. */
    public static void j(app.refs.ValueRef scopeRef, io.sentry.IScope scope) {
        scopeRef.value = scope;
    }
}
