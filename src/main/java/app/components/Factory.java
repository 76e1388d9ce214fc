package app.components;

/**
 * Creates a component from what the container holds.
 */
public interface Factory {
    Object create(Container container);
}
