// Stand-in for the HTTPS session's response metadata (status code and headers), written from its callers.
package inapp;

import java.util.List;
import java.util.Map;

public class ResponseInfo {
    public final int code;
    public final Map<String, List<String>> headers;

    public ResponseInfo(int code, Map<String, List<String>> headers) {
        this.code = code;
        this.headers = headers;
    }
}
