package app.bridge2;

/**
 * Surface requests waiting for their surfaces; each entry's callback hears the surfaces or why
 * none came.
 */
public final class SurfaceRequestQueue {
    private SurfaceRequestQueue() {
    }

    public interface Callback {
        void onError(Throwable error);
    }

    public static final class Entry {
        public final Callback callback;

        public Entry(Callback callback) {
            this.callback = callback;
        }
    }
}
