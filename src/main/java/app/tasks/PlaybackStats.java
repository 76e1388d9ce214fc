package app.tasks;

/** What the player measured of one playback so far. */
public final class PlaybackStats {
    public final long totalPlayTimeMs;
    public final int rebufferCount;
    public final long totalBytesLoaded;

    public PlaybackStats(long totalPlayTimeMs, int rebufferCount, long totalBytesLoaded) {
        this.totalPlayTimeMs = totalPlayTimeMs;
        this.rebufferCount = rebufferCount;
        this.totalBytesLoaded = totalBytesLoaded;
    }
}
