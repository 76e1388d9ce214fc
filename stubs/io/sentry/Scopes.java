// Stand-in for Sentry's Scopes (its scope lambdas), written from its callers.
package io.sentry;

public final class Scopes {
    private Scopes() {
    }

    /** continueTrace's step on the scope: the scope takes the continued trace's context. */
    public static void c(IScope scope, PropagationContext propagationContext, PropagationContext previous) {
        scope.setPropagationContext(propagationContext);
    }
}
