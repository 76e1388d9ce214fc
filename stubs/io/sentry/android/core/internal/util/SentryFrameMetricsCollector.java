// Stand-in for Sentry's frame-metrics collector (windows whose frames are collected), written from its callers.
package io.sentry.android.core.internal.util;

import android.view.Window;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class SentryFrameMetricsCollector {
    public final Set<Window> windows = new CopyOnWriteArraySet<>();
    /** The main thread's Choreographer; null until it is fetched. */
    public volatile android.view.Choreographer choreographer;

    /** The constructor's main-thread step: the Choreographer is fetched; a failure is logged. */
    public static void a(SentryFrameMetricsCollector collector, io.sentry.ILogger logger) {
        try {
            collector.choreographer = android.view.Choreographer.getInstance();
        } catch (Throwable e) {
            logger.log(io.sentry.SentryLevel.ERROR, "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.", e);
        }
    }

    /** Stops collecting the window's frame metrics. */
    public static void b(SentryFrameMetricsCollector collector, Window window) {
        collector.windows.remove(window);
    }

    /** Starts collecting the window's frame metrics. */
    public static void c(SentryFrameMetricsCollector collector, Window window) {
        collector.windows.add(window);
    }
}
