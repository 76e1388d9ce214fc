// Stand-in for Play services' UnsupportedApiCallException, written from its callers.
package s5;

public class w_2 extends UnsupportedOperationException {
    public w_2(String message) {
        super(message);
    }
}
