package app.media;

/** What one media load carried: its data type and track type. */
public final class LoadData {
    public final int dataType;
    public final int trackType;

    public LoadData(int dataType, int trackType) {
        this.dataType = dataType;
        this.trackType = trackType;
    }
}
