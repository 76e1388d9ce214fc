// Stand-in for the transport runtime's EventStoreConfig (size limits and load batch size), written from its callers.
package O4;

public final class e_2 {
    /** The limits used when none are set: 10 MB in all, 80 KB inline per event, 200 events per load. */
    public static final e_2 a = new e_2(10L * 1024 * 1024, 80 * 1024, 200);

    /** Largest size of the store, in bytes. */
    public final long b;
    /** Largest payload kept inline in one row, in bytes. */
    public final int c;
    private final int loadBatchSize;

    public e_2(long maxStorageBytes, int maxBlobBytes, int loadBatchSize) {
        this.b = maxStorageBytes;
        this.c = maxBlobBytes;
        this.loadBatchSize = loadBatchSize;
    }

    public long e() {
        return b;
    }

    public int d() {
        return c;
    }

    /** The most events one load returns. */
    public int loadBatchSize() {
        return loadBatchSize;
    }
}
