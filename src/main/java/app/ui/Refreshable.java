package app.ui;

/**
 * Something that shows data again when asked.
 */
public interface Refreshable {
    void refresh();
}
