package app.inapp;

/** Told when a pause control's state changes. */
public interface StateChangeListener {
    void onStateChanged();
}
