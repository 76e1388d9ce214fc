package app.bridge2;

import android.util.Size;

/**
 * The stream a use case gets: its resolution.
 */
public final class StreamSettings {
    public final Size resolution;

    public StreamSettings(Size resolution) {
        this.resolution = resolution;
    }
}
