// Stand-in for Sentry's frame-metrics collector (windows whose frames are collected), written from its callers.
package io.sentry.android.core.internal.util;

import android.view.Window;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class SentryFrameMetricsCollector {
    public final Set<Window> windows = new CopyOnWriteArraySet<>();

    /** Starts collecting the window's frame metrics. */
    public static void c(SentryFrameMetricsCollector collector, Window window) {
        collector.windows.add(window);
    }
}
