// Stand-in for the media player's track selector (its settings and per-track candidates), written from its callers.
package selection;

import com.google.common.collect.ImmutableList;
import media.TrackBundle;

public final class TrackChooser {
    private TrackChooser() {
    }

    /** The selection settings. */
    public static final class Settings {
    }

    /** One track of a group, offered for selection. */
    public static class TrackOption {
        public final int rendererIndex;
        public final TrackBundle group;
        public final int trackIndex;

        public TrackOption(int rendererIndex, TrackBundle group, int trackIndex) {
            this.rendererIndex = rendererIndex;
            this.group = group;
            this.trackIndex = trackIndex;
        }

        /** Makes the options for the tracks of a group, given each track's support level. */
        public interface Factory {
            ImmutableList createItems(int rendererIndex, TrackBundle group, int[] support);
        }
    }

    /** A track option with its support level and the preferred language. */
    public static final class CandidateTrack extends TrackOption {
        public final Settings settings;
        public final int support;
        public final String language;

        public CandidateTrack(int rendererIndex, TrackBundle group, int trackIndex, Settings settings, int support, String language) {
            super(rendererIndex, group, trackIndex);
            this.settings = settings;
            this.support = support;
            this.language = language;
        }
    }
}
