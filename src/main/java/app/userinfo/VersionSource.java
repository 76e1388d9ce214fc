package app.userinfo;

/**
 * Where a library's version is read from.
 */
public final class VersionSource {
    private VersionSource() {
    }

    /** Reads a version from the app's context. */
    public interface Extractor {
        String extract(Object context);
    }
}
