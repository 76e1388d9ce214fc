package app.ui;

/**
 * What UI parts are shown in.
 */
public class UiHost {
}
