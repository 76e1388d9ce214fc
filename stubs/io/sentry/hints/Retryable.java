// Stand-in for Sentry's Retryable hint (whether an envelope will be sent again), written from its callers.
package io.sentry.hints;

public interface Retryable {
    boolean isRetry();
}
