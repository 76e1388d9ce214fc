package app.results;

import app.plugin.OutcomeCallback;

import core.Result;

/** Reports a plugin call's failure to its outcome callback. */
public final class ReplyHelper {
    private ReplyHelper() {
    }

    public static void fail(OutcomeCallback callback, Throwable error) {
        callback.invoke(Result.failure(error));
    }
}
