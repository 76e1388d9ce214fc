package app.bridge;

/**
 * A continuation that pairs a loaded task with the client and token it was made with. Kind 0 lets
 * the loaded id go on as it is, to be checked against the token by the next step.
 */
public final class PairedStep implements Q5.a_2 {
    public final int kind;
    public final Object client;
    public final Object token;

    public PairedStep(int kind, Object client, Object token) {
        this.kind = kind;
        this.client = client;
        this.token = token;
    }

    @Override
    public Object o(Q5.i_2 task) {
        if (kind != 0) {
            throw new IllegalStateException("kind " + kind);
        }
        return task;
    }
}
