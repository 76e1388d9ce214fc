package app.inapp;

import org.json.JSONObject;

public interface EventListener {
    /**
     * Every method defaults to a no-op, so implementers override only what they need.
     */
    default void onComplete() {}

    default void onMessage(JSONObject message) {}

    default void onEvent(JSONObject message) {}
}
