/*
 * Action that keeps only its type string, which getString requires, and reports views through
 * BaseMessage.track.
 */
package app.inapp;

import org.json.JSONException;
import org.json.JSONObject;

public final class UnsupportedAction extends InappMessage {

    public final String type;

    public UnsupportedAction(JSONObject config) throws JSONException {
        super(23);
        this.type = config.getString("type");
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public void trackView() {
        BaseMessage.track(this);
    }
}
