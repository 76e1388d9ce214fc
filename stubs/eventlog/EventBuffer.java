// Stand-in for a buffer of events that is flushed to the log, written from its callers.
package eventlog;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class EventBuffer {
    public final List events = new ArrayList();

    /** Writes the buffered events to the log under tag and empties the buffer. */
    public synchronized void flush(String tag) {
        for (Object event : events) {
            Log.i(tag, String.valueOf(event));
        }
        events.clear();
    }
}
