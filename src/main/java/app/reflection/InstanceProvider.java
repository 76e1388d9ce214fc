package app.reflection;

/** Makes an instance of one type. */
public interface InstanceProvider {
    Object provide();
}
