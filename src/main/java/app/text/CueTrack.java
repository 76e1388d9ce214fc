package app.text;

import java.util.List;

/** A subtitle track: events at times, each with the cues shown from then on. */
public interface CueTrack {
    int nextEventIndex(long timeUs);

    int eventCount();

    long eventTimeAt(int index);

    List cuesAt(long timeUs);
}
