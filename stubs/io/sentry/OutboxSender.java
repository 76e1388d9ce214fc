// Stand-in for Sentry's OutboxSender (its file clean-up lambda), written from its callers.
package io.sentry;

import java.io.File;

import io.sentry.hints.Retryable;

public final class OutboxSender {
    /** After an outbox file was processed: unless it is to be sent again, the file is deleted. */
    public static void b(OutboxSender sender, File file, Retryable retryable) {
        if (!retryable.isRetry()) {
            file.delete();
        }
    }
}
