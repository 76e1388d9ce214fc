/*
 * Consumer whose kind decides how the visited item and the stored target are paired. The target
 * map can go to a map listener, a JSON object can go to an event listener, or a log entry can be
 * sent through a wizard.
 */
package app.inapp;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.json.JSONObject;

public final class DispatchConsumer implements Consumer {

    public final int kind;
    public final Object target;

    public DispatchConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object obj) {
        // If the item or target does not have the types that the kind expects, the cast fails with
        // ClassCastException.
        switch (kind) {
            case 0:
                MapListener mapListener = (MapListener) obj;
                mapListener.handle((HashMap) target);
                break;
            case 1:
                EventListener eventListener = (EventListener) obj;
                eventListener.onEvent((JSONObject) target);
                break;
            default:
                IntegrationWizard wizard = (IntegrationWizard) target;
                Map.Entry entry = (Map.Entry) obj;
                wizard.send((LogMessage) entry.getKey(), (JSONObject) entry.getValue());
                return;
        }
    }
}
