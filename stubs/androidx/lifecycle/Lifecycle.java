// Stand-in for androidx.lifecycle's Lifecycle (its ordered states), written from its callers.
package androidx.lifecycle;

public abstract class Lifecycle {
    public enum State {
        INITIALIZED, CREATED, STARTED, RESUMED;

        /** isAtLeast: whether this state is the given one or a later one. */
        public boolean a(State state) {
            return compareTo(state) >= 0;
        }
    }
}
