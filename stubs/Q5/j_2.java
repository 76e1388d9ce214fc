// Stand-in for Play services' TaskCompletionSource (finishes the task it hands out), written from its callers.
package Q5;

public class j_2 {
    public final i_2 a = new i_2();

    /** setResult. */
    public void d(Object result) {
        a.finish(result, null);
    }

    /** setException. */
    public void c(Exception exception) {
        a.finish(null, exception);
    }
}
