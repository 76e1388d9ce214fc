// Stand-in for Sentry's SentryOptions, written from its callers.
package io.sentry;

public class SentryOptions {
    public volatile ILogger logger;
}
