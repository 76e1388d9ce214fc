// Stand-in for Sentry's SentryId, written from its callers.
package io.sentry.protocol;

public class SentryId {
}
