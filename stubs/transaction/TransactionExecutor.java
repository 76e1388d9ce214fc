// Stand-in for Firestore's TransactionRunner (its queue and the task it finishes), written from its callers.
package transaction;

import remote.AsyncQueue;

public final class TransactionExecutor {
    public final AsyncQueue queue;
    /** Finishes with the transaction's outcome. */
    public final Q5.j_2 completion = new Q5.j_2();

    public TransactionExecutor(AsyncQueue queue) {
        this.queue = queue;
    }

    /** The transaction failed: its task fails with the task's error. */
    public void handleFailure(Q5.i_2 task) {
        completion.c(task.h());
    }
}
