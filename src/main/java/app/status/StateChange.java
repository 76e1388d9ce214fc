package app.status;

/** A change of state: the state left and the state entered. */
public final class StateChange {
    public final Object from;
    public final Object to;

    public StateChange(Object from, Object to) {
        this.from = from;
        this.to = to;
    }
}
