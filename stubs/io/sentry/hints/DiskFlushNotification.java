// Stand-in for Sentry's DiskFlushNotification hint (told once the event was flushed to disk), written from its callers.
package io.sentry.hints;

public interface DiskFlushNotification {
    void markFlushed();
}
