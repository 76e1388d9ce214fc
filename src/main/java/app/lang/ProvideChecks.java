package app.lang;

/** Checks on what a provider method returns. */
public final class ProvideChecks {
    private ProvideChecks() {
    }

    public static Object checkProvided(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
