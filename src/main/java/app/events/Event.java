/*
 * Collects the items of one analytics event and broadcasts it only to the app's own package, with
 * the type's enum name and the item ids as extras.
 */
package app.events;

import android.content.Context;
import android.content.Intent;

import app.items.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * An analytics event and its items; sent as a broadcast within the app.
 */
public final class Event {
    public static final String ACTION = "app.events.EVENT";

    public final EventType type;
    public final List<Item> items = new ArrayList<>();

    public Event(EventType type) {
        this.type = type;
    }

    public void send(Context context) {
        // Only the item ids travel in the broadcast, in list order; no items sends an empty list.
        ArrayList<String> ids = new ArrayList<>();
        for (Item item : items) {
            ids.add(item.id);
        }
        context.sendBroadcast(new Intent(ACTION).setPackage(context.getPackageName())
                .putExtra("type", type.name()).putStringArrayListExtra("items", ids));
    }
}
