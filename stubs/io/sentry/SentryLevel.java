// Stand-in for Sentry's SentryLevel, written from its callers.
package io.sentry;

public enum SentryLevel {
    DEBUG, INFO, WARNING, ERROR, FATAL
}
