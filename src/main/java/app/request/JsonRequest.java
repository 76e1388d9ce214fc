package app.request;

import app.links.LinkError;

import org.json.JSONObject;

/**
 * A request to the link service whose reply is a JSON object.
 */
public final class JsonRequest {
    private JsonRequest() {
    }

    /** Told the reply, or the error that kept it from coming. */
    public interface Callback {
        void onResult(JSONObject reply, LinkError error);
    }
}
