/*
 * Builds a named event whose parameters collect in a thread-safe map through chained put methods,
 * each returning the same event. toJson turns the name, parameters and creation timestamp into the
 * logged form. send records the event in the running SDK's session store, hands it to a further
 * handler and logs it. Equality and hashing use only name, type and value, never parameters or
 * timestamp.
 */
package app.inapp;

import android.util.Log;

import java.util.Arrays;
import java.util.Date;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * A custom event with its parameters. send() hands it to the running SDK, which keeps it in the
 * session data.
 */
public final class Event {
    public final String name;
    public String type;
    public Object value;
    public final ConcurrentHashMap parameters = new ConcurrentHashMap();
    /**
     * Fixed when the event is built, not when it is sent.
     */
    public final long timestamp = com.useinsider.insider.h_2.G();

    public Event(String name) {
        this.name = name;
    }

    public final Event setParams(Map params) {
        // Later keys overwrite earlier ones; ConcurrentHashMap rejects null keys or values with
        // NullPointerException.
        parameters.putAll(params);
        return this;
    }

    public final Event putString(String key, String value) {
        parameters.put(key, value);
        return this;
    }

    /**
     * Takes the value before the key, unlike the other put methods.
     */
    public final Event putInt(int value, String key) {
        parameters.put(key, value);
        return this;
    }

    public final Event putDouble(String key, double value) {
        parameters.put(key, value);
        return this;
    }

    public final Event putBoolean(String key, boolean value) {
        parameters.put(key, value);
        return this;
    }

    /** Dates are sent as epoch seconds. */
    public final Event putDate(String key, Date value) {
        // Integer division truncates: 1500 ms becomes 1.
        parameters.put(key, value.getTime() / 1000);
        return this;
    }

    public final Event putArray(String key, String[] values) {
        // Stored as a fixed-size list view backed by the array passed in.
        parameters.put(key, Arrays.asList(values));
        return this;
    }

    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        // A failure is reported, and the partly filled object is still returned.
        try {
            json.put("event_name", name);
            json.put("event_params", com.useinsider.insider.h_2.a0(parameters));
            json.put("timestamp", timestamp);
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
        return json;
    }

    /** Does nothing until the SDK has started. */
    public final void send() {
        try {
            com.useinsider.insider.a_2 insider = com.useinsider.insider.a_2.f;
            if (!insider.T()) {
                return;
            }
            insider.a.g.addCustomEvent(this);
            com.useinsider.insider.g_2.f().e().handle(this);
            // Picks the log message by whether any parameters were added.
            InsiderLogger.trackEventJson(parameters.isEmpty() ? LogMessage.tagEvent : LogMessage.tagEventWithParameters, Log.INFO, toJson());
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Event)) {
            return false;
        }
        Event event = (Event) other;
        return Objects.equals(name, event.name) && Objects.equals(type, event.type) && Objects.equals(value, event.value);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(name, type, value);
    }
}
