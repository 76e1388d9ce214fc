// Stand-in for the transport runtime's EventInternal (one event as it is stored), written from its callers.
package H4;

import java.util.Map;

/**
 * Takes its values as given with no null checks, and leaves four fields settable. The library
 * instead builds its events as immutable values and rejects any required value that is missing.
 */
public class o_2 {
    public final String transportName;
    public final Integer code;
    public final Payload payload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map<String, String> metadata;
    public Integer productId;
    public String pseudonymousId;
    public byte[] experimentIdsClear;
    public byte[] experimentIdsEncrypted;

    public o_2(String transportName, Integer code, Payload payload, long eventMillis, long uptimeMillis, Map<String, String> metadata) {
        this.transportName = transportName;
        this.code = code;
        this.payload = payload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.metadata = metadata;
    }

    public String k() {
        return transportName;
    }

    public Integer c() {
        return code;
    }

    public Payload d() {
        return payload;
    }

    public long e() {
        return eventMillis;
    }

    public long l() {
        return uptimeMillis;
    }

    public Map<String, String> b() {
        return metadata;
    }

    public Integer i() {
        return productId;
    }

    public String j() {
        return pseudonymousId;
    }

    public byte[] f() {
        return experimentIdsClear;
    }

    public byte[] g() {
        return experimentIdsEncrypted;
    }

    /** The event's bytes and how they are encoded. */
    public static final class Payload {
        public final Encoding a;
        public final byte[] b;

        public Payload(Encoding encoding, byte[] bytes) {
            this.a = encoding;
            this.b = bytes;
        }
    }

    public static final class Encoding {
        /** The encoding's name, e.g. "proto". */
        public final String a;

        public Encoding(String name) {
            this.a = name;
        }
    }
}
