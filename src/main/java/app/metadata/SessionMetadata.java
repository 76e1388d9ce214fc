package app.metadata;

import java.util.concurrent.atomic.AtomicMarkableReference;

/** A crash-report session's metadata: the user id set for it and the writer that persists it. */
public final class SessionMetadata {
    public final MetadataWriter store;
    public final AtomicMarkableReference<String> userId = new AtomicMarkableReference<>(null, false);

    public SessionMetadata(MetadataWriter store) {
        this.store = store;
    }
}
