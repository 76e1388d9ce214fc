/*
 * Static helpers around Android platform builders. Two create builders: a Font builder copied from
 * an existing Font, and an empty playback error event builder. The others each set a single field
 * on a PlaybackMetrics, TrackChangeEvent or ContentInfo builder. None returns the builder, so
 * callers keep their own reference to apply further settings.
 */
package app.tasks;

import android.graphics.fonts.Font;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.os.Bundle;
import android.view.ContentInfo;

public final class MetricsBuilders {

    public static Font.Builder createFontBuilder(Font font) {
        return new Font.Builder(font);
    }

    public static PlaybackErrorEvent.Builder createPlaybackErrorEventBuilder() {
        return new PlaybackErrorEvent.Builder();
    }

    public static void setVideoFramesPlayed(PlaybackMetrics.Builder b, int framesPlayed) {
        b.setVideoFramesPlayed(framesPlayed);
    }

    public static void setDefaultTrackState(TrackChangeEvent.Builder b) {
        b.setTrackState(0);
    }

    public static void setTrackWidth(TrackChangeEvent.Builder b, int width) {
        b.setWidth(width);
    }

    public static void setContainerMimeType(TrackChangeEvent.Builder b, String mimeType) {
        b.setContainerMimeType(mimeType);
    }

    public static void setContentExtras(ContentInfo.Builder b, Bundle bundle) {
        b.setExtras(bundle);
    }

    public static void setPlaybackType(PlaybackMetrics.Builder b, int playbackType) {
        b.setPlaybackType(playbackType);
    }

    public static void setLanguage(TrackChangeEvent.Builder b, String language) {
        b.setLanguage(language);
    }
}
