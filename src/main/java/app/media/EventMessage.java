package app.media;

/** An in-stream event message: scheme and value, duration and id, and its payload bytes. */
public final class EventMessage {
    public final String scheme;
    public final String value;
    public final long duration;
    public final long id;
    public final byte[] data;

    public EventMessage(String scheme, String value, long duration, long id, byte[] data) {
        this.scheme = scheme;
        this.value = value;
        this.duration = duration;
        this.id = id;
        this.data = data;
    }
}
