package app.events;

/** The flags the measurement service reads per app. */
public final class Flags {
    private Flags() {
    }

    /** A flag: its name and the value it has where no app sets one. */
    public static final class Flag {
        public final String name;
        public final String defaultValue;

        public Flag(String name, String defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }
    }

    public static final Flag configFlag = new Flag("config", null);
}
