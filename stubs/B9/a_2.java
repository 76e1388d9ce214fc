// Stand-in for the Branch SDK's logging callback interface, written from its callers.
package B9;

public interface a_2 {
    /** Receives one log message and its severity. */
    void a(String message, String severity);
}
