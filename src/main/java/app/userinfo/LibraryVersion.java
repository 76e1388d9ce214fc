package app.userinfo;

/**
 * A library's name and version, reported with the app's data.
 */
public final class LibraryVersion {
    public final String name;
    public final String version;

    public LibraryVersion(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
