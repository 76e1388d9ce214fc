// Stand-in for the futures helper getUninterruptibly, written from its callers.
package h6;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class t_2 {
    private t_2() {
    }

    /** getUninterruptibly: waits for the future's value; an interrupt is kept for later instead of ending the wait. */
    public static Object D0(Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
