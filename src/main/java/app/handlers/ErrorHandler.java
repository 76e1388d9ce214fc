package app.handlers;

/**
 * Merged error path of GL work; kind 5 belongs to work whose failure needs nothing done.
 */
public final class ErrorHandler implements Runnable {
    public final int kind;

    public ErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 5) {
            throw new IllegalStateException("kind " + kind);
        }
    }
}
