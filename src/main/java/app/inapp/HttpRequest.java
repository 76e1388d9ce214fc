package app.inapp;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * One HTTPS request of the SDK's session: where it goes, how, with which headers and body.
 */
public final class HttpRequest {
    public final URL url;
    public final String method;
    public final HashMap headers;
    /** Connect and read timeout, in ms. */
    public int timeout = 10000;
    /** JSON body; null sends none. */
    public JSONObject body;

    public HttpRequest(URL url, String method, Map headers) {
        this.url = url;
        this.headers = new HashMap(headers);
        // HttpURLConnection can't send PATCH: it goes out as POST and names PATCH in the override header.
        if ("PATCH".equals(method)) {
            this.headers.put("X-HTTP-Method-Override", "PATCH");
            method = "POST";
        }
        this.method = method;
    }

    /** The request as the SDK's log shows it: JSON text of its URL, method, headers and body. */
    public String describe() {
        try {
            return new JSONObject().put("url", String.valueOf(url)).put("method", method)
                    .put("headers", new JSONObject(headers)).put("body", body).toString();
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
            return "{}";
        }
    }
}
