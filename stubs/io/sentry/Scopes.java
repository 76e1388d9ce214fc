// Stand-in for Sentry's Scopes (its scope lambdas), written from its callers.
package io.sentry;

public final class Scopes {
    private Scopes() {
    }

    /** The options' default shutdown timeout. */
    static final long SHUTDOWN_TIMEOUT_MILLIS = 2000L;

    /** close's step: the executor service is closed within the shutdown timeout. */
    public static void b(Scopes scopes, ISentryExecutorService executorService) {
        executorService.close(SHUTDOWN_TIMEOUT_MILLIS);
    }

    /** continueTrace's step on the scope: the scope takes the continued trace's context. */
    public static void c(IScope scope, PropagationContext propagationContext, PropagationContext previous) {
        scope.setPropagationContext(propagationContext);
    }

    /** A scope step with a flag: the scope takes whether it is enabled. */
    public static void e(boolean enabled, IScope scope) {
        scope.setEnabled(enabled);
    }
}
