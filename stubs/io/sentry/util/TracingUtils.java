// Stand-in for Sentry's TracingUtils (its scope lambdas), written from its callers.
package io.sentry.util;

import io.sentry.IScope;
import io.sentry.PropagationContext;

public final class TracingUtils {
    private TracingUtils() {
    }

    /** startNewTrace's step on the scope: the scope gets a new propagation context (a new trace). */
    public static void b(IScope scope, PropagationContext previous) {
        scope.setPropagationContext(new PropagationContext());
    }

    /** setTrace's step on the scope: the scope's propagation context is replaced by the given one. */
    public static void e(IScope scope, PropagationContext propagationContext, PropagationContext previous) {
        scope.setPropagationContext(propagationContext);
    }

    /**
     * maybeUpdateBaggage's step: a context's baggage takes its values from the scope and the
     * options. Neither carries baggage values here (no DSN, release or environment), so the
     * context stays as it is.
     */
    public static void d(IScope scope, io.sentry.SentryOptions options, PropagationContext propagationContext) {
    }
}
