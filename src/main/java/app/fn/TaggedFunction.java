package app.fn;

/**
 * Merged function; kind 2 is the session store's corruption handler over its serializer.
 */
public final class TaggedFunction {
    public final int kind;
    public final Object target;

    public TaggedFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
