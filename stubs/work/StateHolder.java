// Stand-in for a background worker's state (the connection to its worker, once bound), written from its callers.
package work;

public final class StateHolder {
    public final State state = new State();

    public static final class State {
        public volatile Connection connection;
    }
}
