package app.inapp;

import org.json.JSONObject;

public interface EventListener {
    /**
     * Every method defaults to a no-op, so implementers override only what they need.
     */
    default void onActionCompleted() {}

    default void onMessage(JSONObject message) {}

    default void onMessageProcessed(JSONObject message) {}
}
