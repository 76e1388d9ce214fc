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

    public static void reportError(ReplyCallback callback, Exception e) {
        callback.invoke(Result.failure(e));
    }
}
