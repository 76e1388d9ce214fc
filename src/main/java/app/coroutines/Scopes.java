package app.coroutines;

/**
 * A scope that runs its work in one dispatch context.
 */
public final class Scopes {
    public final DispatchContext context;

    private Scopes(DispatchContext context) {
        this.context = context;
    }

    public static Scopes of(DispatchContext context) {
        return new Scopes(context);
    }
}
