// Stand-in for Sentry's PropagationContext (the trace a scope continues), written from its callers.
package io.sentry;

public final class PropagationContext {
}
