// Stand-in for the barcode-scanner plugin's event-to-map conversion, written from its callers.
package mapping;

import java.util.HashMap;
import java.util.Map;

import messages.Messages;

public final class EventMapper {
    public static Map<String, Object> map(Messages.Event event) {
        return new HashMap<>(event.fields);
    }
}
