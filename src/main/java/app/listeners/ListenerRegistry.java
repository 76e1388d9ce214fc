package app.listeners;

import java.util.ArrayList;

/** The listeners registered, in the order they were added. */
public final class ListenerRegistry {
    public final ArrayList<Listener> listeners = new ArrayList<>();
}
