package app.dispatch3;

import android.os.Handler;
import android.os.Looper;

import channel.ResultHandler;

/**
 * Answers a channel call on the main thread, where the channel expects its replies.
 */
public final class ResultSink {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ResultHandler result;

    public ResultSink(ResultHandler result) {
        this.result = result;
    }

    public void deliver(Object value) {
        mainHandler.post(() -> result.success(value));
    }
}
