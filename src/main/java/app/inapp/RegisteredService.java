package app.inapp;

/**
 * A service the app registers with the SDK that can hold in-apps back, for instance while its own
 * screen must not be covered.
 */
public interface RegisteredService {
    boolean isPaused();
}
