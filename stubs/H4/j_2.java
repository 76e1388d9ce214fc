// Stand-in for the transport runtime's TransportContext (back end, extras, priority), written from its callers.
package H4;

public final class j_2 {
    /** The back end's name. */
    public final String a;
    /** Extras, or null. */
    public final byte[] b;
    public final Priority c;

    public j_2(String backendName, byte[] extras, Priority priority) {
        this.a = backendName;
        this.b = extras;
        this.c = priority;
    }

    public enum Priority {
        DEFAULT,
        VERY_LOW,
        HIGHEST
    }
}
