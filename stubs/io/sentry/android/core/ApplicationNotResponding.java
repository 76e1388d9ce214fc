// Stand-in for Sentry's ApplicationNotResponding (the error an ANR is reported as), written from its callers.
package io.sentry.android.core;

public final class ApplicationNotResponding extends RuntimeException {
}
