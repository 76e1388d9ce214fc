/*
 * Keeps the required type string from the JSON, throwing when it is missing, and on trackView
 * passes this message to BaseMessage.performAction.
 */
package app.inapp;

import org.json.JSONException;
import org.json.JSONObject;

public final class TypedInappMessage extends InappMessage {
    public final String type;

    public TypedInappMessage(JSONObject jSONObject) throws JSONException {
        super(23);
        this.type = jSONObject.getString("type");
    }

    @Override
    public final String getType() {
        return this.type;
    }

    @Override
    public final void trackView() {
        BaseMessage.performAction(this);
    }
}
