package app.bridge2;

/**
 * A session config: the camera, the use case's config and streams, and who is told of its errors.
 */
public final class SessionSetup {
    /** Told when the session fails. */
    public interface Listener {
        void onEvent(SessionSetup session, Event event);
    }

    public enum Event {
        SESSION_ERROR_SURFACE_NEEDS_RESET, SESSION_ERROR_UNKNOWN
    }

    public final String cameraId;
    public final Object config;
    public final StreamSettings streamSettings;
    public final Listener errorListener;

    SessionSetup(String cameraId, Object config, StreamSettings streamSettings, Listener errorListener) {
        this.cameraId = cameraId;
        this.config = config;
        this.streamSettings = streamSettings;
        this.errorListener = errorListener;
    }

    /** Tells the listener of an error. */
    public void fail(Event event) {
        if (errorListener != null) {
            errorListener.onEvent(this, event);
        }
    }

    public static final class Builder {
        public final String cameraId;
        public final Object config;
        public final StreamSettings streamSettings;
        public Listener errorListener;

        public Builder(String cameraId, Object config, StreamSettings streamSettings) {
            this.cameraId = cameraId;
            this.config = config;
            this.streamSettings = streamSettings;
        }

        public SessionSetup build() {
            return new SessionSetup(cameraId, config, streamSettings, errorListener);
        }
    }
}
