// Stand-in for a Flutter Firebase plugin's generated messages (its host API and request), written from its callers.
package plugin;

public final class Messages {
    private Messages() {
    }

    /** Answers a request made for an app; runs off the main thread. */
    public interface Host {
        Object run(String appName, Request request) throws Exception;
    }

    /** A request's values, by name. */
    public static final class Request {
        public final java.util.Map<String, Object> values;

        public Request(java.util.Map<String, Object> values) {
            this.values = values;
        }
    }
}
