// Stand-in for a merged lambda class (kind 19: AsyncQueue.callTask running a transaction), written from its callers.
package G3;


import m7.p_2;

public final class f_2 implements Runnable {
    public final p_2 runner;
    public final u7.a_2 queue;
    public final Q5.j_2 source;
    public final int kind;

    public f_2(p_2 runner, u7.a_2 queue, Q5.j_2 source, int kind) {
        this.runner = runner;
        this.queue = queue;
        this.source = source;
        this.kind = kind;
    }

    /** Runs the transaction; its outcome finishes the source's task, back on the queue. */
    @Override
    public void run() {
        try {
            runner.a().b(task -> queue.enqueue(() -> {
                if (task.m()) {
                    source.d(task.i());
                } else {
                    source.c(task.h());
                }
            }));
        } catch (Exception e) {
            source.c(e);
        }
    }
}
