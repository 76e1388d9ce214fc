package app.callbacks2;

/** Makes a new instance each time it is asked. */
public interface InstanceFactory {
    Object newInstance();
}
