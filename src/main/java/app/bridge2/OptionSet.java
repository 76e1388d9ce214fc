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
}
