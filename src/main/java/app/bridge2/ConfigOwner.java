package app.bridge2;

/**
 * Something whose settings are an option set.
 */
public interface ConfigOwner {
    OptionSet getOwner();
}
