package app.tasks;

/** Turns a finished Promise into the next value. */
public interface PromiseContinuation {
    Object then(Promise promise) throws Exception;
}
