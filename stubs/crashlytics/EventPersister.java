// Stand-in for the crash reporter's event persister, written from its callers.
package crashlytics;

import java.util.ArrayList;
import java.util.List;

import crashevents.NonFatalEvent;

public final class EventPersister {
    /** One persisted event with the error it records. */
    public static final class Persisted {
        public final Throwable error;
        public final Thread thread;
        public final String type;
        public final NonFatalEvent event;
        public final boolean includeAllThreads;

        Persisted(Throwable error, Thread thread, String type, NonFatalEvent event, boolean includeAllThreads) {
            this.error = error;
            this.thread = thread;
            this.type = type;
            this.event = event;
            this.includeAllThreads = includeAllThreads;
        }
    }

    public final List<Persisted> persisted = new ArrayList<>();

    /**
     * This stub only lists the event in memory, whereas Crashlytics writes events to disk for
     * later sending.
     */
    public synchronized void persistEvent(Throwable error, Thread thread, String type, NonFatalEvent event, boolean includeAllThreads) {
        persisted.add(new Persisted(error, thread, type, event, includeAllThreads));
    }
}
