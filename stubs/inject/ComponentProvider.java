// Stand-in for Firebase components' Provider (a component, got lazily), written from its callers.
package inject;

public interface ComponentProvider {
    Object get();
}
