package app.components;

/**
 * What a component factory is given: the components registered so far, by type.
 */
public interface Container {
    Object get(Class type);
}
