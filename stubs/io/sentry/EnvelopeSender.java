// Stand-in for Sentry's EnvelopeSender (sends cached envelope files; a failed one is kept for retry), written from its callers.
package io.sentry;

import java.io.File;

public final class EnvelopeSender {
    /** The files whose sending failed and that are kept for a retry. */
    public final java.util.List<File> kept = new java.util.ArrayList<>();

    /** Told a file's sending failed: a retryable hint keeps it, otherwise it is deleted. */
    public static void d(EnvelopeSender sender, Throwable error, File file, io.sentry.hints.Retryable hint) {
        if (hint != null && hint.isRetry()) {
            sender.kept.add(file);
        } else {
            file.delete();
        }
    }
}
