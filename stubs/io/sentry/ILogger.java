// Stand-in for Sentry's ILogger, written from its callers.
package io.sentry;

public interface ILogger {
    void log(SentryLevel level, String message, Throwable throwable);
}
