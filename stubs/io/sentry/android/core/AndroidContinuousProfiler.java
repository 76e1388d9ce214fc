// Stand-in for Sentry's AndroidContinuousProfiler (where its profiles go), written from its callers.
package io.sentry.android.core;

import io.sentry.IScopes;
import io.sentry.SentryOptions;

public class AndroidContinuousProfiler {
    public volatile SentryOptions options;
    public volatile IScopes scopes;

    /** The profiler starts reporting to these scopes with these options. */
    public static void b(AndroidContinuousProfiler profiler, SentryOptions options, IScopes scopes) {
        profiler.options = options;
        profiler.scopes = scopes;
    }
}
