package app.ref;

/**
 * Holds one value that may be set later.
 */
public final class ValueHolder {
    public volatile Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
