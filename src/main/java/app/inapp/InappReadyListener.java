package app.inapp;

/**
 * Hears of an in-app whose trigger fired and that is ready to show.
 */
public interface InappReadyListener {
    void onInappReady(InappController controller);
}
