// Stand-in for the source a chained call reads (its delegate), written from its callers.
package streams;

public class StreamSource {
    public final Object delegate;

    public StreamSource(Object delegate) {
        this.delegate = delegate;
    }
}
