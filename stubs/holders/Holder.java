// Stand-in for a holder of one value, written from its callers.
package holders;

public final class Holder {
    public final Object value;

    public Holder(Object value) {
        this.value = value;
    }
}
