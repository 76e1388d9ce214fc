package app.functions;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

/** Merged function; kind 6 hands its input to the wrapped one-argument function and returns its result. */
public final class FunctionWrapper implements Function {
    public final int kind;
    public final Object target;

    public FunctionWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object input) {
        if (kind != 6) {
            throw new IllegalStateException("kind " + kind);
        }
        return ((Function1) target).invoke(input);
    }
}
