// Stand-in for CameraX's CameraControl (its OperationCanceledException), written from its callers.
package D;

public final class n_2 {
    private n_2() {
    }

    /** A camera operation that ended before it completed. */
    public static final class a_2 extends Exception {
        public a_2(String message) {
            super(message);
        }
    }
}
