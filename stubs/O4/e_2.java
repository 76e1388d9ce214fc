// Stand-in for the transport runtime's EventStoreConfig (size limits), written from its callers.
package O4;

public final class e_2 {
    /** The limits used when none are set: 10 MB in all, 80 KB inline per event. */
    public static final e_2 a = new e_2(10L * 1024 * 1024, 80 * 1024);

    /** Largest size of the store, in bytes. */
    public final long b;
    /** Largest payload kept inline in one row, in bytes. */
    public final int c;

    public e_2(long maxStorageBytes, int maxBlobBytes) {
        this.b = maxStorageBytes;
        this.c = maxBlobBytes;
    }

    public long e() {
        return b;
    }

    public int d() {
        return c;
    }
}
