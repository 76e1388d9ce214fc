// Stand-in for the SQLite Flutter plugin's method-call operation (the call and its reply), written from its callers.
package h9;

public class b_2 {
    /** The method call. */
    public final W9.j_2 f;
    /** Where the reply goes. */
    public final W9.k result;

    public b_2(W9.j_2 call, W9.k result) {
        this.f = call;
        this.result = result;
    }

    /** success. */
    public void a(Object value) {
        result.a(value);
    }

    /** error. */
    public void b(String code, String message, Object details) {
        result.b(details, code, message);
    }
}
