package app.bridge2;

/**
 * Options by key.
 */
public interface OptionSet {
    /** Sees each option. */
    interface Visitor {
        void visit(String key, Object value);
    }

    void visitOptions(Visitor visitor);

    Object retrieveOption(String key);

    /** The option's value, or valueIfMissing when it is not set. */
    default <T> T retrieveOption(String key, T valueIfMissing) {
        Object value = retrieveOption(key);
        return value == null ? valueIfMissing : (T) value;
    }
}
