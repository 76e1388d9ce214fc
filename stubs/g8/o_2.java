// Stand-in for Firebase's installation-id mismatch exception, written from its callers.
package g8;

public class o_2 extends RuntimeException {
    public o_2(String fid) {
        super("Firebase installation id " + fid + " does not match");
    }
}
