/*
 * Builds one Event from the name, the optional parameters and the optional products fixed at
 * construction, and sends it when onFinished runs.
 */
package app.data;

import java.util.ArrayList;
import java.util.Map;

import app.inapp.Callback;
import app.inapp.CampaignEvent;
import app.inapp.Event;

/** A custom event command run on the SDK's thread: sends the named event with its parameters and products. */
public final class InsiderEventCommand implements Callback {
    public final CampaignEvent[] products;
    public final String name;
    public final Map<String, String> parameters;

    public InsiderEventCommand(CampaignEvent[] products, String name, Map<String, String> parameters) {
        this.products = products;
        this.name = name;
        this.parameters = parameters;
    }

    @Override
    public void onFinished() {
        Event event = new Event(name);
        if (parameters != null) {
            event.setParams(parameters);
        }
        // Each product adds only its properties object, in array order, to the list stored under
        // "products"; a null element in the array throws NullPointerException.
        if (products != null) {
            ArrayList items = new ArrayList();
            for (CampaignEvent product : products) {
                items.add(product.properties);
            }
            event.parameters.put("products", items);
        }
        event.send();
    }
}
