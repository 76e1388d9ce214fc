// Stand-in for a play-services Task (a result that completes once), written from its callers.
package gmstasks;

import java.util.concurrent.CountDownLatch;

public class Task<T> {
    final CountDownLatch done = new CountDownLatch(1);
    volatile T result;
    volatile Exception exception;

    synchronized boolean complete(T value, Exception error) {
        if (done.getCount() == 0) {
            return false;
        }
        result = value;
        exception = error;
        done.countDown();
        return true;
    }
}
