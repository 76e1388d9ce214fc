package app.listeners;

import app.status.StateChange;

/** Told of each state change of what it listens to. */
public interface Listener {
    void onEvent(StateChange change);
}
