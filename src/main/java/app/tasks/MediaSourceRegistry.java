package app.tasks;

import app.media.SourceEventListener;

/** A registry of media sources whose load events go to one listener. */
public final class MediaSourceRegistry {
    public final SourceEventListener eventListener;

    public MediaSourceRegistry(SourceEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /** Forwards a child source's events to the registry's listener. */
    public final class ForwardingListener {
        public final MediaSourceRegistry outer = MediaSourceRegistry.this;
    }
}
