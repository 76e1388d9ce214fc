// Stand-in for Firebase's LibraryVersion (one library's name and version), written from its callers.
package versions;

public final class VersionEntry {
    public final String name;
    public final String version;

    public VersionEntry(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
