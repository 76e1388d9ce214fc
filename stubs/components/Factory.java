// Stand-in for Firebase's ComponentFactory (builds a component from the container), written from its callers.
package components;

public interface Factory {
    Object getComponents(Container container);
}
