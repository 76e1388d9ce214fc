package trust;

/** Base for helpers that work with a class found at run time; subclasses look up its members. */
public class ReflectiveHelper {
    public final Class<?> type;

    public ReflectiveHelper(Class<?> type) throws NoSuchMethodException {
        this.type = type;
    }
}
