// Stand-in for a wrapper around a chained call's source, written from its callers.
package calls;

public class CallWrapper {
    public final Object delegate;

    public CallWrapper(Object delegate) {
        this.delegate = delegate;
    }
}
