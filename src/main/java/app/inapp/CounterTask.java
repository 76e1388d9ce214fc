/*
 * A Task that passes its initial count straight to the BaseWorker constructor.
 */
package app.inapp;

public final class CounterTask extends BaseWorker implements Task {
    public CounterTask(int initialCount) {
        super(initialCount);
    }
}
