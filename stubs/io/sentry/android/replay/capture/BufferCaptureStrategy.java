// Stand-in for Sentry replay's buffer capture strategy (its frame-store lambda), written from its callers.
package io.sentry.android.replay.capture;

import kotlin.jvm.functions.Function2;

public class BufferCaptureStrategy {
    /** The frame-store step: hands this strategy and the frame timestamp to the store function. */
    public static void a(BufferCaptureStrategy strategy, Function2 store, long frameTimestamp) {
        store.invoke(strategy, frameTimestamp);
    }
}
