package app.tasks;

import app.mediaitem.MediaId;
import mediasource.LoadInfo;

/**
 * A media source that forwards its children's load events to its own listener.
 */
public class MediaSourceBase {
    public final EventListener eventListener;

    public MediaSourceBase(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    /** Hears load events, by media item. */
    public interface EventListener {
        void onEvent(MediaId mediaId, LoadInfo loadInfo);
    }

    /** Forwards one child's events to the source it belongs to. */
    public static final class EventForwarder {
        public final MediaSourceBase this$0;

        public EventForwarder(MediaSourceBase source) {
            this.this$0 = source;
        }
    }
}
