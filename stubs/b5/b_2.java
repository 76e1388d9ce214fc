// Stand-in for Play services' ApiException (a failed call and its status), written from its callers.
package b5;

public class b_2 extends Exception {
    public final Status a;

    public b_2(Status status) {
        super(status.a + ": " + status.message);
        this.a = status;
    }

    public static final class Status {
        /** The status code. */
        public final int a;
        public final String message;

        public Status(int code, String message) {
            this.a = code;
            this.message = message;
        }
    }
}
