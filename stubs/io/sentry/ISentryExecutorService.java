// Stand-in for Sentry's ISentryExecutorService, written from its callers.
package io.sentry;

public interface ISentryExecutorService {
    /** Stops taking work and waits up to the timeout for the queued work to end. */
    void close(long timeoutMillis);
}
