// Stand-in for a Play services service binding (its state and how it failed), written from its callers.
package binding;

public class BindingConnection {
    /** 0 not bound, 1 binding, 2 bound, 3 failed. */
    public int state;
    /** Why the binding failed; null unless it did. */
    public String failure;

    public synchronized void fail(String reason) {
        state = 3;
        failure = reason;
    }
}
