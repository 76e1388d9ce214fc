// Stand-in for Firebase Performance's HttpMetric (a network request being measured), written from its callers.
package L7;

public class c_2 {
    /** The request's metric as it is built. */
    public final RequestBuilder a;
    /** The timer the request is measured with. */
    public final com.google.firebase.perf.util.l_2 b;
    /** The perf pipeline the finished metric is sent through. */
    public final app.perf.PerfDispatcher transport;

    public c_2(String url, String httpMethod, app.perf.PerfDispatcher transport, com.google.firebase.perf.util.l_2 timer) {
        this.a = new RequestBuilder(url, httpMethod);
        this.b = timer;
        this.transport = transport;
    }

    public void putAttribute(String attribute, String value) {
        a.attributes.put(attribute, value);
    }

    /** stop: the request's duration is measured to now, and the metric is sent (in the unknown app state, as none is tracked). */
    public void finish() {
        a.durationMicros = b.b(new com.google.firebase.perf.util.l_2());
        transport.log(a, app.perf.ProcessState.UNKNOWN);
    }

    /** The network request metric: url, method, start time, response, attributes and duration. */
    public static final class RequestBuilder {
        public final String url;
        public final String method;
        public long startMicros;
        public int responseCode;
        public long requestSize;
        public String contentType;
        public long responseSize;
        /** The custom attributes put on the metric. */
        public final java.util.Map<String, String> attributes = new java.util.HashMap<>();
        /** Set when the metric was stopped: the request's duration in microseconds; -1 before. */
        public long durationMicros = -1;

        RequestBuilder(String url, String method) {
            this.url = url;
            this.method = method;
        }

        /** setRequestStartTimeMicros. */
        public void g(long micros) {
            startMicros = micros;
        }

        public void setResponseCode(int code) {
            responseCode = code;
        }

        public void setRequestSize(long bytes) {
            requestSize = bytes;
        }

        public void setContentType(String type) {
            contentType = type;
        }

        public void setResponseSize(long bytes) {
            responseSize = bytes;
        }
    }
}
