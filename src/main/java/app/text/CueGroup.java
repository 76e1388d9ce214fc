package app.text;

import java.util.List;

/** The cues shown from one time on. */
public final class CueGroup {
    public final List cues;
    public final long presentationTimeUs;

    public CueGroup(List cues, long presentationTimeUs) {
        this.cues = cues;
        this.presentationTimeUs = presentationTimeUs;
    }
}
