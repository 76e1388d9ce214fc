// Stand-in for Firebase's FirebaseApiNotAvailableException, written from its callers.
package A6;

public class c_2 extends Exception {
    public c_2(String message) {
        super(message);
    }
}
