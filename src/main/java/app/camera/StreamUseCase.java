package app.camera;

import app.bridge2.SessionSetup;
import app.bridge2.StreamConfig;
import app.bridge2.StreamSettings;

import java.util.Collections;

/**
 * The preview (stream) use case: it rebuilds its session when the old one fails.
 */
public class StreamUseCase extends UseCase {
    public final String id;

    public StreamUseCase(String id) {
        this.id = id;
    }

    public void rebuildSession(StreamConfig config, StreamSettings streamSettings) {
        SessionSetup.Builder builder = new SessionSetup.Builder(id, config, streamSettings);
        builder.errorListener = new StateCallback(this, 1);
        updateSessionConfigs(Collections.singletonList(builder.build()));
    }
}
