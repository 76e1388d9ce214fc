package app.dispatch;

import futures.BaseFuture;

/**
 * One step of a future chain: the transform runs on the source's value once the source is done.
 */
public final class TransformTask {
    /** Makes the step's value. */
    public interface Transform {
        Object apply();
    }

    public final BaseFuture source;
    public final Transform transform;

    public TransformTask(BaseFuture source, Transform transform) {
        this.source = source;
        this.transform = transform;
    }
}
