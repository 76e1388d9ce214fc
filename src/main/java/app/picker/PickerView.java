package app.picker;

/**
 * A picker's view.
 */
public final class PickerView {
    private PickerView() {
    }

    /** Told what was picked. */
    public interface Listener {
        void onPicked(Object value);
    }
}
