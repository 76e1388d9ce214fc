// Stand-in for the transport runtime's TimeWindow (metrics period), written from its callers.
package K4;

public final class f_2 {
    public final long startMs;
    public final long endMs;

    public f_2(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
