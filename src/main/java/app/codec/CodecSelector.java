package app.codec;

import media.TrackFormat;

/** Picks the decoders for a format. */
public final class CodecSelector {
    private CodecSelector() {
    }

    /** Scores a decoder for a format: 0 when it can't play it. */
    public interface Scorer {
        int score(Object codecInfo);
    }

    /** The type a decoder of another type may play the format as: E-AC-3 JOC as E-AC-3; null otherwise. */
    public static String alternateMimeType(TrackFormat format) {
        return "audio/eac3-joc".equals(format.sampleMimeType) ? "audio/eac3" : null;
    }
}
