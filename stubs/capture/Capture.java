// Stand-in for a capture pipeline's request (its running capture, its result and the completer of its future), written from its callers.
package capture;

import completers.Completers;

public final class Capture {
    private Capture() {
    }

    public static final class Request {
        public CaptureHandle handle;
        public Object result;
        public final Completers.Completer completer;

        public Request(Completers.Completer completer) {
            this.completer = completer;
        }
    }
}
