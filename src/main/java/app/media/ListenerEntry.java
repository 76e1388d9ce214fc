/*
 * Wraps one forwarder in a final field, so the entry's listener never changes.
 */
package app.media;

import app.tasks.MediaSourceBase;

/**
 * One registered event forwarder.
 */
public final class ListenerEntry {
    public final MediaSourceBase.EventForwarder listener;

    public ListenerEntry(MediaSourceBase.EventForwarder listener) {
        this.listener = listener;
    }
}
