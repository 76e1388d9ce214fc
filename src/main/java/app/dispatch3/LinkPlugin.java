package app.dispatch3;

/**
 * The deep-link plugin; its companion holds what the plugin shares.
 */
public final class LinkPlugin {
    public static final Companion Companion = new Companion();

    /** Turns the link service's JSON replies into channel values. */
    public final JsonConverter jsonConverter = new JsonConverter();

    public LinkPlugin() {
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
