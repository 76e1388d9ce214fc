// Stand-in for a merged runnable class (here: running a task queued with its token), written from its callers.
package runtasks;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public DispatchRunnable(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        switch (kind) {
            case 11 -> ((Runnable) a).run();
            default -> throw new IllegalStateException("kind " + kind);
        }
    }
}
