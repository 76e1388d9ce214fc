package app.model;

/**
 * A document's path, which identifies it; keys sort by path.
 */
public final class DocKey implements Comparable<DocKey> {
    /** The empty key set. */
    public static final b7.e_2 EMPTY_KEYS = new b7.e_2(java.util.Collections.emptySet());

    public final String path;

    public DocKey(String path) {
        this.path = path;
    }

    @Override
    public int compareTo(DocKey other) {
        return path.compareTo(other.path);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DocKey && ((DocKey) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
