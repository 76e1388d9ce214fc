// Stand-in for Firestore's core TransactionRunner (runs the update function over a transaction), written from its callers.
package m7;

import com.google.firebase.firestore.g0_2;


public final class p_2 implements java.util.concurrent.Callable<Object> {
    public final m7.s_2 client;
    public final g0_2 options;
    /** Takes the transaction (O_2) and returns the task of the function's result. */
    public final u7.i_2 updateFunction;

    public p_2(m7.s_2 client, g0_2 options, u7.i_2 updateFunction) {
        this.client = client;
        this.options = options;
        this.updateFunction = updateFunction;
    }

    /**
     * run: the update function runs over a new transaction; once its task succeeds the
     * transaction's writes are committed, and the run ends with the task's result, or with the
     * task's or the commit's failure. The stand-in's transaction checks no reads at commit, so no
     * attempt is ever repeated (options.a, the attempt limit, is never reached).
     */
    public Q5.i_2 a() {
        Q5.j_2 outcome = new Q5.j_2();
        O_2 transaction = new O_2(client);
        Q5.i_2 userTask = (Q5.i_2) updateFunction.apply_2(transaction);
        userTask.b(task -> {
            if (!task.m()) {
                outcome.c(task.h());
                return;
            }
            transaction.commit().b(commit -> {
                if (commit.m()) {
                    outcome.d(task.i());
                } else {
                    outcome.c(commit.h());
                }
            });
        });
        return outcome.a;
    }

    /** callTask runs it: the task of the run. */
    @Override
    public Object call() {
        return a();
    }
}
