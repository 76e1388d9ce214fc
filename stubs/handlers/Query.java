// Stand-in for datatransport's SQLiteEventStore query callbacks, written from its callers.
package handlers;

public final class Query {
    private Query() {
    }

    public interface Callback {
        Object apply(Object value);
    }
}
