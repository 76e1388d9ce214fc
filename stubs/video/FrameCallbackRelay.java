// Stand-in for the video renderer's frame-callback relay, written from its callers.
package video;

import app.tasks.FormatHost;

public final class FrameCallbackRelay {
    public final FormatHost.Listener listener;

    public FrameCallbackRelay(FormatHost.Listener listener) {
        this.listener = listener;
    }
}
