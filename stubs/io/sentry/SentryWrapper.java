// Stand-in for Sentry's SentryWrapper (work run with given scopes current), written from its callers.
package io.sentry;

public final class SentryWrapper {
    /** The scopes current on this thread while wrapped work runs. */
    public static final ThreadLocal<IScopes> current = new ThreadLocal<>();

    private SentryWrapper() {
    }

    /** wrapRunnable's body: the work runs with the scopes current, and the earlier ones come back after. */
    public static void a(IScopes scopes, Runnable runnable) {
        IScopes previous = current.get();
        current.set(scopes);
        try {
            runnable.run();
        } finally {
            current.set(previous);
        }
    }
}
