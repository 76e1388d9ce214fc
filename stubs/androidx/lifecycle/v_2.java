// Stand-in for androidx.lifecycle's Observer (told each new value of a LiveData), written from its callers.
package androidx.lifecycle;

public interface v_2 {
    /** onChanged. */
    void a(Object value);
}
