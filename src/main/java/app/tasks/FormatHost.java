package app.tasks;

import media.TrackFormat;

/** Holds a renderer's current input format and tells its sink about each new one. */
public final class FormatHost {
    public TrackFormat inputFormat;
    public final Sink formatSink;

    public FormatHost(Sink formatSink) {
        this.formatSink = formatSink;
    }

    public interface Sink {
        void onInputFormat(TrackFormat format, FrameMetadata metadata);
    }

    /** The host's listener for format changes. */
    public static final class Listener {
        public final FormatHost outer;

        public Listener(FormatHost outer) {
            this.outer = outer;
        }
    }
}
