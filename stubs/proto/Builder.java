// Stand-in for protobuf-lite's GeneratedMessageLite.Builder, written from its callers.
package proto;

public final class Builder<M extends Message> {
    /** The message being built. */
    public M b;
    private boolean built;

    Builder(M message) {
        this.b = message;
    }

    /** copyOnWrite: once built, the next change works on a copy, so the built message stays as it was. */
    public void i() {
        if (built) {
            b = (M) b.copy();
            built = false;
        }
    }

    /** build(). */
    public M f() {
        built = true;
        return b;
    }
}
