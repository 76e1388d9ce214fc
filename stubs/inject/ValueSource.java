// Stand-in for javax.inject's Provider (gives an instance on each get), written from its callers.
package inject;

public interface ValueSource<T> {
    T get();
}
