package app.picker;

/**
 * A picker shown as a dialog.
 */
public class PickerDialog {
}
