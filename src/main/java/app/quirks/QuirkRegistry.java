package app.quirks;

import java.util.List;

/** The device quirks that apply on this device, looked up by class. */
public final class QuirkRegistry {
    /** None of the known device quirks applies to the host this app runs on. */
    public static final QuirkRegistry quirks = new QuirkRegistry(List.of());

    private final List<?> loaded;

    public QuirkRegistry(List<?> loaded) {
        this.loaded = loaded;
    }

    /** The loaded quirk of that class, or null when it does not apply. */
    public <T> T get(Class<T> type) {
        for (Object quirk : loaded) {
            if (type.isInstance(quirk)) {
                return type.cast(quirk);
            }
        }
        return null;
    }

    /** Whether a quirk of that class applies. */
    public boolean contains(Class<?> type) {
        return get(type) != null;
    }
}
