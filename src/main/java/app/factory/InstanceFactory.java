package app.factory;

/** Provides an instance. */
public interface InstanceFactory {
    Object provide();
}
