// Stand-in for Sentry's SentryAndroidOptions, written from its callers.
package io.sentry.android.core;

import android.content.Context;

import io.sentry.SentryOptions;

public class SentryAndroidOptions extends SentryOptions {
    public volatile Context context;
}
