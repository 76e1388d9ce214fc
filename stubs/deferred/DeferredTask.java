// Stand-in for a task whose body runs later, written from its callers.
package deferred;

public class DeferredTask {
    public final Runnable body;

    public DeferredTask(Runnable body) {
        this.body = body;
    }

    public static void runTask(DeferredTask task) {
        task.body.run();
    }
}
