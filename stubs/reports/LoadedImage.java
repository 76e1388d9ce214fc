// Stand-in for Crashlytics' binary image entry (a loaded library's address, size, name and build id), written from its callers.
package reports;

public final class LoadedImage {
    public final long baseAddress;
    public final long size;
    public final String name;
    public final String uuid;

    public LoadedImage(long baseAddress, long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }
}
