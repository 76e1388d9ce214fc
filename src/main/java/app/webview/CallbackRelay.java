package app.webview;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Holds the callback that gets the outcome of a call to the Dart side. */
public final class CallbackRelay {
    public final Function1<Result<Unit>, Unit> callback;

    public CallbackRelay(Function1<Result<Unit>, Unit> callback) {
        this.callback = callback;
    }
}
