// Stand-in for a media3 object whose value is handed on, written from its callers.
package x1;

public class l_2 {
    private final Object value;

    public l_2(Object value) {
        this.value = value;
    }

    /** The value. */
    public Object c() {
        return value;
    }
}
