// Stand-in for Sentry's RateLimiter (its step on a dropped event's disk-flush hint), written from its callers.
package io.sentry.transport;

import io.sentry.hints.DiskFlushNotification;

public final class RateLimiter {
    /** An event dropped by the limiter is done with: whoever waits for its flush is let go. */
    public static void j(RateLimiter limiter, DiskFlushNotification notification) {
        notification.markFlushed();
    }
}
