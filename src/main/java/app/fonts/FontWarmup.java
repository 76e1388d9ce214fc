package app.fonts;

/**
 * Warms up the engine's fonts ahead of first use.
 */
public final class FontWarmup {
    /** The engine's font manager. */
    public static final class Fonts {
        public volatile boolean prefetched;

        public void prefetchDefaultFontManager() {
            prefetched = true;
        }
    }

    /** The engine that holds the fonts. */
    public static final class Host {
        public final Fonts fonts = new Fonts();
    }

    public final Host host;

    public FontWarmup(Host host) {
        this.host = host;
    }
}
