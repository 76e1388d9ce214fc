// Stand-in for the transport runtime's TransportScheduleCallback, written from its callers.
package E4;

public interface j_2 {
    /** The event was scheduled (null) or could not be (the error). */
    void a(Exception error);
}
