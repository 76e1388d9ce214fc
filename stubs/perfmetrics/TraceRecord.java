// Stand-in for Firebase Performance's TraceMetric proto and its copy-on-write builder, written from its callers.
package perfmetrics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TraceRecord {
    public String name;
    public long startTime;
    public long duration;
    public final List<TraceRecord> subtraces = new ArrayList<>();
    public final Map<String, Long> counters = new HashMap<>();
    final Map<String, String> attributes = new HashMap<>();
    final List<SessionRecord> sessions = new ArrayList<>();

    public static Builder newBuilder() {
        return new Builder();
    }

    /** The record's custom attributes, to be written through. */
    public static Map<String, String> attributes(TraceRecord record) {
        return record.attributes;
    }

    public static void addSession(TraceRecord record, SessionRecord session) {
        record.sessions.add(session);
    }

    TraceRecord copy() {
        TraceRecord copy = new TraceRecord();
        copy.name = name;
        copy.startTime = startTime;
        copy.duration = duration;
        copy.subtraces.addAll(subtraces);
        copy.counters.putAll(counters);
        copy.attributes.putAll(attributes);
        copy.sessions.addAll(sessions);
        return copy;
    }

    /** Builds a record in place; a built record is copied before the next write. */
    public static final class Builder {
        public TraceRecord instance = new TraceRecord();
        boolean built;

        /** Copies the record if it was handed out by build(), so that one stays unchanged. */
        public void prepareWrite() {
            if (built) {
                instance = instance.copy();
                built = false;
            }
        }

        public Builder setName(String name) {
            prepareWrite();
            instance.name = name;
            return this;
        }

        public Builder setStartTime(long startTime) {
            prepareWrite();
            instance.startTime = startTime;
            return this;
        }

        public Builder setDuration(long duration) {
            prepareWrite();
            instance.duration = duration;
            return this;
        }

        public Builder addSubtrace(TraceRecord subtrace) {
            prepareWrite();
            instance.subtraces.add(subtrace);
            return this;
        }

        public Builder putCounter(long value, String name) {
            prepareWrite();
            instance.counters.put(name, value);
            return this;
        }

        public TraceRecord build() {
            built = true;
            return instance;
        }
    }
}
