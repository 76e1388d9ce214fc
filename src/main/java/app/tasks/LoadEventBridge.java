package app.tasks;

import mediasource.SourceEventListener;

/** Bridges a media source's load events to its event listener. */
public final class LoadEventBridge {
    public final SourceEventListener eventListener;

    public LoadEventBridge(SourceEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /** Posts load events for its bridge. */
    public static final class Handler {
        public final LoadEventBridge outer;

        public Handler(LoadEventBridge outer) {
            this.outer = outer;
        }
    }
}
