// Stand-in for Play services' TaskCompletionSource (finishes the task it hands out), written from its callers.
package Q5;

public class j_2<T> {
    public final w_2 a = new w_2();

    /** setResult. */
    public void d(Object result) {
        a.finish(result, null);
    }

    /** setException. */
    public void c(Exception exception) {
        a.finish(null, exception);
    }

    /** trySetResult: false if the task was already finished. */
    public boolean b(Object result) {
        return a.finish(result, null);
    }

    /** trySetException: false if the task was already finished. */
    public boolean a(Exception exception) {
        return a.finish(null, exception);
    }
}
