// Stand-in for a Flutter EventChannel (a stream of events to Dart, ended by closing its sink), written from its callers.
package channels;

public final class EventStream {
    private EventStream() {
    }

    /** Where events go; closing it ends the stream. */
    public interface Sink {
        void close();
    }
}
