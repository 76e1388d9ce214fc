package app.errors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Passes an error's text on to a handler. */
public final class ErrorForwarder {
    public final Function1<String, Unit> errorHandler;

    public ErrorForwarder(Function1<String, Unit> errorHandler) {
        this.errorHandler = errorHandler;
    }
}
