/*
 * Stores one transport event and converts it to and from a mutable Builder: toBuilder copies each
 * field into a Builder, wrapping the encoding and payload bytes in a Payload, and build unwraps
 * them and sets the four optional fields after construction.
 */
package app.transport;

import H4.o_2.Encoding;
import H4.o_2.Payload;

import java.util.HashMap;
import java.util.Map;

/**
 * One event as stored: its transport, times, encoded payload, optional code and metadata, and the
 * product id, pseudonymous id and experiment ids it may carry.
 */
public final class EventRecord {
    public final String transportName;
    public final long timestampMs;
    public final long uptimeMs;
    public final String encoding;
    public final byte[] payload;
    public final Integer code;
    public final Map<String, String> metadata;
    /**
     * These are not constructor parameters: build sets them after constructing, and a record made
     * directly starts with them null.
     */
    public Integer productId;
    public String pseudonymousId;
    public byte[] experimentIdsClear;
    public byte[] experimentIdsEncrypted;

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
        public String transportName;
        public long eventTime;
        public long uptime;
        public Payload payload;
        public Integer code;
        public Integer extraCode;
        public String note;
        public byte[] extras;
        public byte[] secondaryExtras;
        public Map<String, String> metadata = new HashMap<>();

        public Builder() {
        }

        Builder(EventRecord base) {
            transportName = base.transportName;
            eventTime = base.timestampMs;
            uptime = base.uptimeMs;
            payload = new Payload(new Encoding(base.encoding), base.payload);
            code = base.code;
            // The builder's names differ: extraCode holds productId, note holds pseudonymousId,
            // and extras and secondaryExtras hold the clear and encrypted experiment ids.
            extraCode = base.productId;
            note = base.pseudonymousId;
            extras = base.experimentIdsClear;
            secondaryExtras = base.experimentIdsEncrypted;
            // Copying the map keeps addMetadata on the builder from changing this record's map.
            metadata = new HashMap<>(base.metadata);
        }

        /**
         * A repeated name replaces the earlier value; returning this lets calls chain.
         */
        public Builder addMetadata(String name, String value) {
            metadata.put(name, value);
            return this;
        }

        public EventRecord build() {
            // Payload must be set first or reading it throws NullPointerException; the builder's
            // own metadata map goes into the record uncopied.
            EventRecord record = new EventRecord(transportName, eventTime, uptime, payload.a.a, payload.b, code, metadata);
            record.productId = extraCode;
            record.pseudonymousId = note;
            record.experimentIdsClear = extras;
            record.experimentIdsEncrypted = secondaryExtras;
            return record;
        }
    }
}
