// Stand-in for Sentry's SentryAndroid (its options setup for Android), written from its callers.
package io.sentry.android.core;

import android.content.Context;

import io.sentry.ILogger;
import io.sentry.Sentry;

public final class SentryAndroid {
    private SentryAndroid() {
    }

    /** The options get the logger and the app's context, then the app's own configuration runs. */
    public static void c(ILogger logger, Context context, Sentry.OptionsConfiguration configuration, SentryAndroidOptions options) {
        options.logger = logger;
        options.context = context;
        configuration.configure(options);
    }
}
