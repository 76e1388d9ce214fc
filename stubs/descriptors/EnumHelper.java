// Stand-in for a kotlinx.serialization enum descriptor (its element names and their descriptors), written from its callers.
package descriptors;

public class EnumHelper {
    public final String[] names;
    private final Entry[] entries;

    public EnumHelper(String[] names, Entry[] entries) {
        this.names = names;
        this.entries = entries;
    }

    public Entry entryAt(int index) {
        return entries[index];
    }

    /** The descriptor of one element. */
    public interface Entry {
        String label();
    }
}
