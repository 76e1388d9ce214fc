// Stand-in for Sentry's scope observer that keeps scope values (replay id, transaction, tags), written from its callers.
package io.sentry.cache;

import java.util.Map;

import io.sentry.protocol.SentryId;

/**
 * Keeps the scope values only in memory fields, unlike Sentry's observer, which writes them to
 * files in its cache directory.
 */
public class PersistingScopeObserver {
    public volatile SentryId replayId;
    public volatile String transaction;
    public volatile Map tags;
    public volatile Map extras;
    public volatile java.util.Collection fingerprint;

    public static void e(PersistingScopeObserver observer, Map extras) {
        observer.extras = extras;
    }

    public static void d(PersistingScopeObserver observer, java.util.Collection fingerprint) {
        observer.fingerprint = fingerprint;
    }

    public static void f(PersistingScopeObserver observer, SentryId replayId) {
        observer.replayId = replayId;
    }

    public static void h(PersistingScopeObserver observer, String transaction) {
        observer.transaction = transaction;
    }

    public static void a(PersistingScopeObserver observer, Map tags) {
        observer.tags = tags;
    }

    /** Clears the kept scope values. */
    public static void g(PersistingScopeObserver observer) {
        observer.replayId = null;
        observer.transaction = null;
        observer.tags = null;
    }
}
