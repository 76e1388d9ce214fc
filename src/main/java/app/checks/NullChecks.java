package app.checks;

/** Argument checks of generated bridge code. */
public final class NullChecks {
    private NullChecks() {
    }

    /** Fails with the parameter's name when a non-null parameter is null. */
    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
