// Stand-in for media3's DefaultTrackSelector (its viewport settings and per-track video specs), written from its callers.
package selection;

import com.google.common.collect.ImmutableList;

import tracks.Tracks;

public final class TrackSelector {
    private TrackSelector() {
    }

    /** The viewport a video track should fit. */
    public static final class Settings {
        /** The viewport size; Integer.MAX_VALUE when there is none. */
        public final int targetWidth;
        public final int targetHeight;
        /** Whether the viewport may turn, so a track may fit it either way round. */
        public final boolean swapAxes;

        public Settings(int targetWidth, int targetHeight, boolean swapAxes) {
            this.targetWidth = targetWidth;
            this.targetHeight = targetHeight;
            this.swapAxes = swapAxes;
        }
    }

    /** One video track as a candidate for selection. */
    public static final class Spec {
        public final int rendererIndex;
        public final Tracks tracks;
        public final int trackIndex;
        public final Settings settings;
        public final int support;
        public final int mixedMimeTypeSupport;
        /** Whether the track is no larger than the viewport needs. */
        public final boolean withinLimit;

        public Spec(int rendererIndex, Tracks tracks, int trackIndex, Settings settings, int support, int mixedMimeTypeSupport, boolean withinLimit) {
            this.rendererIndex = rendererIndex;
            this.tracks = tracks;
            this.trackIndex = trackIndex;
            this.settings = settings;
            this.support = support;
            this.mixedMimeTypeSupport = mixedMimeTypeSupport;
            this.withinLimit = withinLimit;
        }
    }

    public static final class TrackInfo {
        private TrackInfo() {
        }

        /** Makes the candidate specs of one track group. */
        public interface Listener {
            ImmutableList createLayoutSpecs(int rendererIndex, Tracks tracks, int[] support);
        }
    }
}
