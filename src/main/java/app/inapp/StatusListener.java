package app.inapp;

/**
 * Event-triggered campaigns: onStatus registers a trigger under a campaign key, with the index in
 * the event list from which its events count; onMessage reports that the trigger of a key fired;
 * flushAll drops every trigger.
 */
public interface StatusListener {
    void onStatus(Matcher trigger, String key, int startIndex);

    void onMessage(String key);

    void flushAll();
}
