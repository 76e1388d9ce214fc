// Stand-in for Firebase's Qualified (a component key by class), written from its callers.
package components;

public final class Key<T> {
    public final Class<T> type;

    private Key(Class<T> type) {
        this.type = type;
    }

    public static <T> Key<T> of(Class<T> type) {
        return new Key<>(type);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Key && ((Key) other).type.equals(type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
