// Stand-in for a merged runnable class (kind 16: hands an error message to its sink), written from its callers.
package runnables;

import platform.ErrorSink;

public final class ErrorPoster implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public ErrorPoster(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind != 16) {
            throw new IllegalStateException("ErrorPoster has no kind " + kind);
        }
        ((ErrorSink) target).error((String) value);
    }
}
