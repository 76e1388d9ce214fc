// Stand-in for the barcode-scanner plugin's generated messages (a scan event), written from its callers.
package messages;

import java.util.Map;

public final class Messages {
    public static class Event {
        public final Map<String, Object> fields;

        public Event(Map<String, Object> fields) {
            this.fields = fields;
        }
    }
}
