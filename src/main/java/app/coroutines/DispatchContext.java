package app.coroutines;

/**
 * The context work is dispatched in.
 */
public interface DispatchContext {
}
