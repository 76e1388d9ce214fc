package app.core;

import app.inapp.RequestSerializationException;

import inapp.ResponseInfo;

import java.util.function.Function;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Merged class; kind 11 turns a back-end reply into the requester's result, kind 12 (run by the
 * SDK's core) sends an event with the attributes the app gave it.
 */
public final class Scheduler implements app.inapp.Callback {
    public final int kind;
    public Object payload;
    public Object attributes;
    /** Makes the result from the reply's JSON; null leaves the JSON as the result. */
    public Function action;

    public Scheduler(int kind) {
        this.kind = kind;
    }

    public Scheduler(int kind, Object payload, Object attributes) {
        this.kind = kind;
        this.payload = payload;
        this.attributes = attributes;
    }

    /** Kind 12: the attributes become the event's parameters, then the event is sent. */
    @Override
    public void onFinished() {
        app.inapp.Event event = (app.inapp.Event) payload;
        app.inapp.BaseMessage.addAttributes(event, (java.util.Map) attributes);
        event.send();
    }

    /** A reply outside 2xx, or one whose body is not a JSON object, fails with the reply's status. */
    public Object parse(ResponseInfo response, String body) throws RequestSerializationException {
        if (response.code < 200 || response.code > 299) {
            throw new RequestSerializationException("HTTP " + response.code, response, null);
        }
        if (body == null) {
            throw new RequestSerializationException("Empty reply", response, null);
        }
        try {
            JSONObject json = new JSONObject(body);
            return action == null ? json : action.apply(json);
        } catch (JSONException e) {
            throw new RequestSerializationException("Reply is not a JSON object", response, e);
        }
    }
}
