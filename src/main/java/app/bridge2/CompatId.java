/*
 * Wraps a camera id string so that it compares, hashes and prints as that text alone.
 */
package app.bridge2;

/**
 * A camera's compatibility id.
 */
public final class CompatId {
    public final String id;

    public CompatId(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        // equals and hashCode both call methods on id, so a null id makes them throw
        // NullPointerException.
        return o instanceof CompatId && ((CompatId) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
