// Stand-in for a holder of a finished call's value, written from its callers.
package results;

public final class ResultHolder {
    private final Object value;

    public ResultHolder(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
