/*
 * Holds one stored event in final fields. toBuilder gives a Builder that copies only the metadata
 * map, so added metadata lands in the new record while the payload and all other values are shared
 * with the original.
 */
package app.transport;

import java.util.HashMap;
import java.util.Map;

/**
 * One event as stored: its transport, times, encoded payload, optional code and metadata.
 */
public final class EventRecord {
    public final String transportName;
    public final long timestampMs;
    public final long uptimeMs;
    public final String encoding;
    public final byte[] payload;
    public final Integer code;
    public final Map<String, String> metadata;

    public EventRecord(String transportName, long timestampMs, long uptimeMs, String encoding, byte[] payload, Integer code,
            Map<String, String> metadata) {
        this.transportName = transportName;
        this.timestampMs = timestampMs;
        this.uptimeMs = uptimeMs;
        this.encoding = encoding;
        this.payload = payload;
        this.code = code;
        this.metadata = metadata;
    }

    /** A builder holding this record's values, metadata included. */
    public Builder toBuilder() {
        return new Builder(this);
    }

    public static final class Builder {
        private final EventRecord base;
        private final HashMap<String, String> metadata;

        Builder(EventRecord base) {
            this.base = base;
            // Copying here keeps addMetadata from touching the base record's map; a null base map
            // makes the HashMap constructor throw.
            this.metadata = new HashMap<>(base.metadata);
        }

        public Builder addMetadata(String name, String value) {
            // A name already present has its value replaced.
            metadata.put(name, value);
            return this;
        }

        public EventRecord build() {
            // The builder's own map goes in, so later addMetadata calls also show in records
            // already built.
            return new EventRecord(base.transportName, base.timestampMs, base.uptimeMs, base.encoding, base.payload, base.code, metadata);
        }
    }
}
