package app.bridge2;

/**
 * Options that can be set.
 */
public interface EditableOptionSet extends OptionSet {
    void insertOption(String key, Object value);
}
