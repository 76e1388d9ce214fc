/*
 * Builds once, at class load, a shared set that holds three fixed event names.
 */
package app.inapp;

import java.util.HashSet;

public abstract class SystemEvents {
    public static final HashSet systemEvents;

    static {
        HashSet events = new HashSet() {};
        events.add("push_session");
        events.add("inapp_seen");
        events.add("confirmation_page_view");
        systemEvents = events;
    }
}
