// Stand-in for Sentry's Sentry entry point (its options callback), written from its callers.
package io.sentry;

public final class Sentry {
    private Sentry() {
    }

    /** Lets the app set its options before Sentry starts. */
    public interface OptionsConfiguration {
        void configure(SentryOptions options);
    }
}
