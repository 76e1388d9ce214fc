// Stand-in for a coroutine context (elements looked up by key), written from its callers.
package contexts;

public interface ExecutionContext {
    /** The element stored under key, or null. */
    Element get(Key key);

    interface Key {
    }

    interface Element {
        Key getKey();
    }
}
