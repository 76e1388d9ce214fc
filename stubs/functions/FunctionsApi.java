// Stand-in for Cloud Functions' plugin host (calls a callable function by name), written from its callers.
package functions;

import app.plugin.ReplyCallback;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public final class FunctionsApi {
    /** The callable functions the back end has, by name. */
    public final Map<String, Function<Map<String, Object>, Object>> functions = new ConcurrentHashMap<>();

    /** Calls the function with the arguments; an unknown name fails as NOT_FOUND. */
    public void call(String name, Map<String, Object> arguments, ReplyCallback reply) {
        Function<Map<String, Object>, Object> function = functions.get(name);
        if (function == null) {
            reply.error(new IllegalArgumentException("NOT_FOUND: " + name));
            return;
        }
        try {
            reply.success(function.apply(arguments));
        } catch (RuntimeException e) {
            reply.error(e);
        }
    }
}
