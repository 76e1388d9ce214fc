// Stand-in for Sentry's canvas screenshot strategy, written from its callers.
package io.sentry.android.replay.screenshot;

public class CanvasStrategy {
    /** A screenshot step; screens are captured only on a device, so it does nothing here. */
    public static void c(CanvasStrategy strategy) {
    }
}
