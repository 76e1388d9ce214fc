package app.tracing;

import java.util.Map;

/**
 * What a stop call carries for an HTTP metric: the response code, request and response sizes,
 * content type and string attributes; each may be null.
 */
public final class EventParams {
    public final Long responseCode;
    public final Long requestSize;
    public final String contentType;
    public final Long responseSize;
    public final Map<String, String> attributes;

    public EventParams(Long responseCode, Long requestSize, String contentType, Long responseSize, Map<String, String> attributes) {
        this.responseCode = responseCode;
        this.requestSize = requestSize;
        this.contentType = contentType;
        this.responseSize = responseSize;
        this.attributes = attributes;
    }
}
