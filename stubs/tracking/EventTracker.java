// Stand-in for the SDK's request-body preparation, written from its callers.
package tracking;

import app.inapp.HttpRequest;
import app.inapp.RequestSerializationException;

import org.json.JSONObject;

public final class EventTracker {
    /** Puts the JSON body on the request, as the JSON the session sends. */
    public static void prepareRequest(HttpRequest request, JSONObject body) throws RequestSerializationException {
        if (body != null && body.toString() == null) {
            throw new RequestSerializationException("Request body can't be written as JSON", null, null);
        }
        request.body = body;
        request.headers.put("Content-Type", "application/json; charset=utf-8");
        request.headers.put("Accept", "application/json");
    }
}
