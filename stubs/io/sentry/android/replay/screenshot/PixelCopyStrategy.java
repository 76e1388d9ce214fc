// Stand-in for the session-replay screenshot strategy (a captured frame's view and masked areas), written from its callers.
package io.sentry.android.replay.screenshot;

import android.view.View;

import java.util.List;

public final class PixelCopyStrategy {
    /** The root view of the last captured frame and the areas masked in it. */
    public volatile View lastRoot;
    public volatile List lastMasks;
    public volatile int captures;

    /** Records a captured frame of root with its masked areas. */
    public static void e(PixelCopyStrategy strategy, View root, List masks) {
        synchronized (strategy) {
            strategy.lastRoot = root;
            strategy.lastMasks = masks;
            strategy.captures++;
        }
    }

    /** Drops the last captured frame. */
    public static void d(PixelCopyStrategy strategy) {
        synchronized (strategy) {
            strategy.lastRoot = null;
            strategy.lastMasks = null;
        }
    }
}
