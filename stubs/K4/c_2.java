// Stand-in for the transport runtime's LogEventDropped (a count of dropped events and why), written from its callers.
package K4;

public final class c_2 {
    public final long eventsDroppedCount;
    public final a_2 reason;

    public c_2(long eventsDroppedCount, a_2 reason) {
        this.eventsDroppedCount = eventsDroppedCount;
        this.reason = reason;
    }

    public enum a_2 {
        REASON_UNKNOWN(0),
        MESSAGE_TOO_OLD(1),
        CACHE_FULL(2),
        PAYLOAD_TOO_BIG(3),
        MAX_RETRIES_REACHED(4),
        INVALID_PAYLOD(5),
        SERVER_ERROR(6);

        private final int code;

        a_2(int code) {
            this.code = code;
        }

        /** The reason's stored code. */
        public int a() {
            return code;
        }
    }
}
