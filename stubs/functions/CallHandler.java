// Stand-in for the Flutter plugins' call handler (its failure answer), written from its callers.
package functions;

import app.bridge3.ResultCallback;
import app.result.Outcome;

public final class CallHandler {
    private CallHandler() {
    }

    /** Answers the callback with a failed outcome. */
    public static void fail(ResultCallback callback, Throwable error) {
        callback.invoke(new Outcome<>(new Outcome.Failure(error)));
    }
}
