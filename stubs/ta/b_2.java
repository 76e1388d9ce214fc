// Stand-in for gRPC's CallCredentials (its MetadataApplier), written from its callers.
package ta;

public abstract class b_2 {
    /** Takes the call's headers, or the status the call fails with. */
    public interface a_2 {
        void a(Q_2 headers);

        void b(c0_2 status);
    }
}
