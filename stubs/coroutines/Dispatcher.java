// Stand-in for kotlinx's CancellableContinuation (resumed with a value on a dispatcher), written from its callers.
package coroutines;

import scheduling.WaitingTask;

public class Dispatcher {
    public volatile Object value;
    public volatile WaitingTask resumedOn;

    /** The suspended work goes on with the value, on the given dispatcher. */
    public void resume(WaitingTask dispatcher, Object value) {
        this.value = value;
        this.resumedOn = dispatcher;
    }
}
