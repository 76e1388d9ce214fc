/*
 * Holds one deferred task, and the constructor used fixes its mode. Mode 0 finishes a Firebase
 * Performance trace found in the shared ResultHandler.traces map by id. It copies the attributes
 * and metrics onto the trace, stops it, removes it from the map, and replies with a Result
 * wrapping Unit. Mode 1 passes a capture strategy, a function and a timestamp to
 * BufferCaptureStrategy.a.
 */
package app.tracing;

import bridge.ReplyCallback;

import com.google.firebase.perf.metrics.Trace;

import core.Result;
import kotlin.Unit;

import io.sentry.android.replay.capture.BufferCaptureStrategy;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class PendingTask implements Runnable {
    public final int mode ;
    /**
     * In mode 0 this is the trace id, and in mode 1 it is the timestamp.
     */
    public final long traceKey;
    public final Object callback;
    public final Object data;

    public PendingTask(long traceId, ReplyCallback replyCallback, TraceAttributes traceAttributes, ResultHandler resultHandler) {
        this.mode = 0;
        this.traceKey = traceId;
        this.callback = replyCallback;
        this.data = traceAttributes;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Unit unit;
        switch (this.mode) {
            case 0:
                long traceId = this.traceKey;
                ReplyCallback replyCallback = (ReplyCallback) this.callback;
                TraceAttributes traceAttributes = (TraceAttributes) this.data;
                HashMap hashMap = ResultHandler.traces;
                // The map is keyed by Integer, so the long id is narrowed to int; for example, 5L
                // becomes key 5.
                int traceIndex = (int) traceId;
                try {
                    Trace trace = (Trace) hashMap.get(Integer.valueOf(traceIndex));
                    // An unknown id still replies with Unit, and no trace is touched.
                    if (trace == null) {
                        unit = Unit.INSTANCE;
                    } else {
                        Map<?, ?> map = traceAttributes.attributes;
                        if (map != null) {
                            for (Map.Entry entry : map.entrySet()) {
                                trace.putAttribute((String) entry.getKey(), (String) entry.getValue());
                            }
                        }
                        Map<?, ?> metrics = traceAttributes.metrics;
                        if (metrics != null) {
                            for (Map.Entry metricEntry : metrics.entrySet()) {
                                // A metric value may be any Number and is truncated by longValue;
                                // for example, 2.7 is recorded as 2.
                                trace.putMetric((String) metricEntry.getKey(), ((Number) metricEntry.getValue()).longValue());
                            }
                        }
                        trace.stop();
                        // Removing the entry after stopping the trace means a later call with the
                        // same id takes the unknown-id path.
                        hashMap.remove(Integer.valueOf(traceIndex));
                        unit = Unit.INSTANCE;
                    }
                    replyCallback.invoke(new Result(unit));
                    return;
                } catch (Exception e) {
                    // Any exception raised while filling or stopping the trace, or by the reply
                    // itself, is routed to reportError with the same callback.
                    ResultHandler.reportError(replyCallback, e);
                    return;
                }
            default:
                BufferCaptureStrategy.a((BufferCaptureStrategy) this.callback, (Function2) this.data, this.traceKey);
                return;
        }
    }

    public PendingTask(BufferCaptureStrategy bufferCaptureStrategy, Function2 function2, long timestamp) {
        this.mode = 1;
        this.callback = bufferCaptureStrategy;
        this.data = function2;
        this.traceKey = timestamp;
    }
}
