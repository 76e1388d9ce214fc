// Stand-in for Firebase Performance's gauge reading, written from its callers.
package metrics;

public class Span {
    public final long timestampMicros;
    public final long value;

    public Span(long timestampMicros, long value) {
        this.timestampMicros = timestampMicros;
        this.value = value;
    }
}
