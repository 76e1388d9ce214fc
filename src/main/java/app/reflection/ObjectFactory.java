package app.reflection;

/** Makes a new instance of a type. */
public interface ObjectFactory {
    Object construct();
}
