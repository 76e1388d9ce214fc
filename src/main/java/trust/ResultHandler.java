package trust;

/** Base for helpers that work with a class found at run time; subclasses look up its members. */
public class ResultHandler {
    public final Class<?> type;

    public ResultHandler(Class<?> type) throws NoSuchMethodException {
        this.type = type;
    }
}
