package app.tracing;

import bridge.ReplyCallback;

import com.google.firebase.perf.metrics.Trace;

import core.Result;

import java.util.HashMap;

/**
 * The performance plugin's host: it keeps the live traces under their int handles and sends
 * failures back to the caller as a failed result.
 */
public final class ResultHandler {
    public static final HashMap<Integer, Trace> traces = new HashMap<>();
    /** The live HTTP metrics, by handle. */
    public static final HashMap<Integer, L7.c_2> httpMetrics = new HashMap<>();
    /** The handle the next trace or HTTP metric gets. */
    public static int nextHandle;

    public static void reportError(ReplyCallback callback, Exception e) {
        callback.invoke(Result.failure(e));
    }

    /** The method's name as Firebase Performance takes it ("GET", "POST", ...). */
    public static String httpMethod(ia.k.Method method) {
        return method.name().toUpperCase(java.util.Locale.ROOT);
    }

    /** Sets the update's attributes and metrics on the live trace of the handle, then answers. */
    public void updateTrace(Long handle, TraceAttributes update, app.plugin.ReplyCallback reply) {
        Trace trace = traces.get(handle.intValue());
        if (trace != null) {
            if (update.attributes != null) {
                update.attributes.forEach(trace::putAttribute);
            }
            if (update.metrics != null) {
                update.metrics.forEach((name, value) -> trace.putMetric(name, value.longValue()));
            }
        }
        reply.success(null);
    }
}
