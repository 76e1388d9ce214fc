// Stand-in for a merged value holder (a kind and one value; kind 20 holds secret key bytes), written from its callers.
package holders;

public final class TaggedValue {
    public final int kind;
    public final Object value;

    public TaggedValue(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
